package vn.brivinia.mytv.model;

import java.io.Serializable;

import unnamed.Fqa;

/**
 * Serializable with no serialVersionUID, so the default is computed from the class.
 */
public class OtpModel implements Serializable {

    @Fqa("otp_id")
    public int id;

    public int getId() {
        return this.id;
    }
}
