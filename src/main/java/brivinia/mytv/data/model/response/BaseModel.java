package brivinia.mytv.data.model.response;

import unnamed.Gson;
import unnamed.Item;

public class BaseModel implements Item {
    public boolean isViewMore = false;

    public boolean isViewMore() {
        return isViewMore;
    }

    public void setViewMore(boolean viewMore) {
        isViewMore = viewMore;
    }

    @Override
    public String toString() {
        // A default Gson ignores @Expose and skips null fields; isViewMore, being primitive,
        // always appears.
        return "DATA: " + new Gson().toJson(this);
    }
}
