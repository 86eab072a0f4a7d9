package myapp.expertini.com;

/**
 * Holds the custom permission name as a compile-time constant.
 */
public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE="myapp.searcheuropeanjobs.polandjobs.permission.C2D_MESSAGE";
    }
}
