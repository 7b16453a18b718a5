/*
 * Declares no members of its own; everything it holds comes from BaseModel.
 */
package vn.brivinia.mytv.model;

import brivinia.mytv.data.model.response.BaseModel;

public class ClipUrlModel extends BaseModel {
}
