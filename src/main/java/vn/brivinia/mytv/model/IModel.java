/*
 * Marker interface that makes implementing models Java-serializable without adding methods.
 */
package vn.brivinia.mytv.model;

import java.io.Serializable;

public interface IModel extends Serializable {

}
