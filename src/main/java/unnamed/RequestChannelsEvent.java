package unnamed;

/** A B2C channel list screen asks for the channels of a category ("0" = all). */
public class RequestChannelsEvent {
    private final String cateId;

    public RequestChannelsEvent(String cateId) {
        this.cateId = cateId;
    }

    public String getCateId() {
        return cateId;
    }
}
