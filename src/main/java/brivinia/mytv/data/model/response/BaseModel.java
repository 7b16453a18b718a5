/*
 * Base for response models. It carries a view-more flag, and toString prints "DATA: " followed by
 * a Gson JSON dump of the runtime object, so subclass fields appear as well.
 */
package brivinia.mytv.data.model.response;

import com.google.gson.Gson;
import vn.brivinia.mytv.model.IModel;

public class BaseModel implements IModel {
    public boolean isViewMore = false;

    public boolean isViewMore() {
        return isViewMore;
    }

    public void setViewMore(boolean viewMore) {
        isViewMore = viewMore;
    }

    @Override
    public String toString() {
        return "DATA: " + new Gson().toJson(this);
    }
}
