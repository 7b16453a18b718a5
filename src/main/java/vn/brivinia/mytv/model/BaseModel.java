package vn.brivinia.mytv.model;

import unnamed.JsonSerializer;

public class BaseModel implements IModel {

    /**
     * Output is "DATA: " followed by the JSON form of this object.
     */
    @Override
    public String toString() {
        return "DATA: " + new JsonSerializer().serialize(this);
    }
}
