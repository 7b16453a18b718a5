/*
 * Gives each class that extends it a toString that prints "DATA: " followed by the object's fields
 * as JSON.
 */
package vn.brivinia.mytv.model;

import com.google.gson.Gson;

public class BaseModel implements IModel {

    @Override
    public String toString() {
        return "DATA: " + new Gson().toJson(this);
    }
}
