/*
 * Carries the result code shared by the answers that extend it; result stays -1 when the JSON has
 * no result key.
 */
package vn.brivinia.mytv.model;

import com.google.gson.annotations.SerializedName;

public class BaseResponse {
    @SerializedName("result")
    public int result = -1;

    public final int getResult() {
        return result;
    }

    public final void setResult(int result) {
        this.result = result;
    }
}
