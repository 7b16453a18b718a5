package vnpt.mytvnet.remote.model;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import java.lang.reflect.Type;
import org.junit.Test;

public class ReceiveKeyPayloadTest {
    @Test
    public void keyFromThePhoneParsesAsTheSocketServiceReadsIt() {
        Type type = new TypeToken<BaseResponseSocket<ReceiveKey>>() {}.getType();
        BaseResponseSocket<ReceiveKey> model =
                new Gson().fromJson("{\"result\":0,\"message\":\"ok\",\"data\":{\"keyCode\":\"21\"}}", type);
        assertEquals("21", model.getData().getKeyCode());
        assertEquals(0, model.getResult());
    }
}
