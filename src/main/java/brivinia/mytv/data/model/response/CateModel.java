/*
 * Holds a category entry built in code, with two int values for its name and icon plus either a
 * numeric id or a string type. The constructor used decides which of the two is set. The
 * three-argument constructors delegate to the two-argument one and then set only their own key, so
 * the other key keeps its default.
 */
package brivinia.mytv.data.model.response;

public class CateModel {
    public int cateNameRes;
    public int cateIconRes;

    public int getCateIconRes() {
        return cateIconRes;
    }

    public int getCateId() {
        return cateId;
    }

    public int cateId;

    public int getCateNameRes() {
        return cateNameRes;
    }

    public String getCateType() {
        return cateType;
    }

    public String cateType;


    public void setCateIconRes(int cateIconRes) {
        this.cateIconRes = cateIconRes;
    }

    public void setCateId(int cateId) {
        this.cateId = cateId;
    }

    public void setCateNameRes(int cateNameRes) {
        this.cateNameRes = cateNameRes;
    }

    public void setCateType(String cateType) {
        this.cateType = cateType;
    }


    public CateModel(int cateNameRes, int cateIconRes) {
        this.cateNameRes = cateNameRes;
        this.cateIconRes = cateIconRes;
    }

    public CateModel(int cateId, int cateNameRes, int cateIconRes) {
        this(cateNameRes, cateIconRes);
        this.cateId = cateId;
    }

    /**
     * For example, new CateModel("a", 1, 2) leaves cateId at 0, while new CateModel(3, 1, 2)
     * leaves cateType null, so callers must check whichever key they set.
     */
    public CateModel(String cateType, int cateNameRes, int cateIconRes) {
        this(cateNameRes, cateIconRes);
        this.cateType = cateType;
    }

    public CateModel() {
    }
}
