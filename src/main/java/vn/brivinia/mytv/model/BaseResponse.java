package vn.brivinia.mytv.model;

import unnamed.JsonKey;

public class BaseResponse {
    /**
     * Stays -1 when no result is set, so it can be told apart from a real 0.
     */
    @JsonKey("result")
    public int result = -1;

    public final int getResult() {
        return result;
    }

    public final void setResult(int result) {
        this.result = result;
    }
}
