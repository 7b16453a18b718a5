/*
 * Declares a subclass of the same-package BaseModel that adds nothing of its own.
 */
package vn.brivinia.mytv.model;

public class ChannelUrlModel extends BaseModel {
}
