/*
 * Describes one story category parsed by Gson, with read-only getters and no setters. StoryModel
 * keeps category_id and isactive as Strings, but this class parses category_id and order_sort as
 * ints and isactive as a byte, so those keys must parse as integers.
 */
package vn.brivinia.mytv.model;

import com.google.gson.annotations.SerializedName;

public class StoryCateModel {
    @SerializedName("category_id")
    private int cateId;

    @SerializedName("category_name")
    private String cateName;

    @SerializedName("category_name_en")
    private String cateNameEn;

    @SerializedName("create_date")
    private String createDate;

    @SerializedName("category_type")
    private String cateType;

    @SerializedName("order_sort")
    private int orderSort;

    @SerializedName("isactive")
    private byte isActive;

    public int getCateId() {
        return cateId;
    }

    public String getCateName() {
        return cateName;
    }

    public String getCateNameEn() {
        return cateNameEn;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getCateType() {
        return cateType;
    }

    public int getOrderSort() {
        return orderSort;
    }

    public byte getIsActive() {
        return isActive;
    }
}
