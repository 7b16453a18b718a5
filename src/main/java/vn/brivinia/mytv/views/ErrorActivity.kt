/*
 * An activity with no behaviour of its own beyond BaseActivity.
 */
package vn.brivinia.mytv.views

import vn.brivinia.mytv.base.activity.BaseActivity

class ErrorActivity : BaseActivity()
