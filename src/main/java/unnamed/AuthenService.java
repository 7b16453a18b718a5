package unnamed;

import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import vn.brivinia.mytv.model.AuthenModel;

/**
 * Authentication of the old default mode: the device fields, session and saved account
 * (RequestParams.addDefaults). The path is not in the sources; "authenticate" is the name the
 * method implies (the API server stand-in serves it).
 */
public interface AuthenService {
    @FormUrlEncoded
    @POST("authenticate")
    Observable<AuthenModel> authenticate(@FieldMap Map<String, String> params);
}
