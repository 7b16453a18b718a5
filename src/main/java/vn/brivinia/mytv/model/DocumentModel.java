/*
 * Holds one page of a document, read by Gson from "ID", "DOCUMENT_ID", "PAGE" and "CONTENT". It
 * implements Parcelable, so an instance can be written to and rebuilt from an Android Parcel.
 * writeToParcel and the Parcel constructor must handle the four fields in the same order (id,
 * documentId, page, content), or values land in the wrong fields.
 */
package vn.brivinia.mytv.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import unnamed.DocumentModelCreator;

public class DocumentModel implements Parcelable {
    /**
     * Android looks up the static field named CREATOR when rebuilding an instance from a Parcel,
     * so the field must keep this exact name.
     */
    public static final Creator<DocumentModel> CREATOR = new DocumentModelCreator();

    @SerializedName(value = "ID")
    public int id;

    @SerializedName(value = "DOCUMENT_ID")
    public String documentId;

    @SerializedName(value = "PAGE")
    public String page;

    @SerializedName(value = "CONTENT")
    public String content;

    public DocumentModel(Parcel in) {
        id = in.readInt();
        documentId = in.readString();
        page = in.readString();
        content = in.readString();
    }

    //region getter

    public String getContent() {
        return content;
    }

    public String getDocumentId() {
        return documentId;
    }

    public int getId() {
        return id;
    }

    public String getPage() {
        return page;
    }

    //endregion

    @Override
    public int describeContents() {
        // Returning 0 declares that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(documentId);
        dest.writeString(page);
        dest.writeString(content);
    }
}
