package vn.brivinia.mytv.model;

import java.io.Serializable;

import unnamed.Fqa;

/**
 * Every field is an int or a String, so Java serialization can write the whole object.
 */
public class DeviceModel implements Serializable {
    @Fqa(value = "id")
    public int id;

    @Fqa(value = "member_id")
    public String memberId;

    @Fqa(value = "type_device_id")
    public String typeDeviceId;

    @Fqa(value = "manufacturer_id")
    public String manufacturerId;

    @Fqa(value = "name")
    public String name;

    @Fqa(value = "model")
    public String model;

    /**
     * productId is a String here but an int in ChannelModel.
     */
    @Fqa(value = "productId")
    public String productId;

    @Fqa(value = "status")
    public int status;

    @Fqa(value = "status_login")
    public String statusLogin;

    @Fqa(value = "max_money")
    public String maxMoney;

    @Fqa(value = "user_team_id")
    public String userTeamId;

    @Fqa(value = "password_changed")
    public String passwordChanged;

    @Fqa(value = "language")
    public String language;

    @Fqa(value = "volume")
    public String volume;

    @Fqa(value = "create_date")
    public String createDate;

    @Fqa(value = "last_login_date")
    public String lastLoginDate;

    /**
     * All fields stay null or 0 until they are assigned.
     */
    public DeviceModel() {
    }

    //region getter

    public int getId() {
        return id;
    }

    public String getManufacturerId() {
        return manufacturerId;
    }

    public String getName() {
        return name;
    }

    public int getStatus() {
        return status;
    }

    //endregion

    //region setter

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    //endregion
}
