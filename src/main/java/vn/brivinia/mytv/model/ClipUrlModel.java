package vn.brivinia.mytv.model;

/**
 * This class declares no members, so everything it holds comes from BaseModel.
 */
public class ClipUrlModel extends BaseModel {
}
