package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The B2C extra packages (their product codes) and the B2C session state the screens share: the
 * detected network type, the favourite channel ids, and getType(), the homepage mode the B2C home
 * acts on (0 play the last channel, 1 play it after 15 s, 2 show the home page).
 */
public final class PackageType {
    public static final int DANET = 1;
    public static final int FIMPLUS = 2;
    public static final int FAFILM = 3;
    public static final int KPLUS = 4;
    public static final int VTVCAB = 5;
    public static final int PAY50 = 6;

    public static final Companion companion = new Companion();
    public static final Companion INSTANCE = companion;
    public static final Companion instance = companion;

    private PackageType() {
    }

    public static final class Companion {
        private String networkType = "";
        private List<String> favorites = new ArrayList<>();

        public static int pay50Code() {
            return PAY50;
        }

        public static int vtvCabCode() {
            return VTVCAB;
        }

        public int getType() {
            return ChannelFavoriteStore.INSTANCE.getHomepageMode();
        }

        /** Keeps the network type for this run and stores it for the next start. */
        public void setNetworkType(String networkType) {
            this.networkType = networkType == null ? "" : networkType;
            ChannelFavoriteStore.INSTANCE.saveNetworkType(this.networkType);
        }

        public List<String> getFavorites() {
            return favorites;
        }

        public void setFavorites(List<String> favorites) {
            this.favorites = favorites;
        }
    }
}
