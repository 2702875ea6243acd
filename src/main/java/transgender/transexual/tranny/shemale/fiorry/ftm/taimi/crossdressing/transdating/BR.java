package transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating;

/**
 * Ids of the bindable properties (normally generated). The values are the bare numbers the
 * bindings and view models already pass to notifyPropertyChanged; 0 means "every property".
 */
public class BR {
    public static final int _all = 0;
    public static final int vip = 1;
    public static final int city = 2;
    public static final int filterHandler = 3;
    public static final int avatar = 4;
    public static final int searchPreference = 5;
    public static final int interestedGenders = 7;
    public static final int user = 8;
    public static final int userInfo = 9;
    public static final int viewModel = 10;
}
