/*
 * Builds a smaller user-info guidance panel. onCreateView inflates its layout and stores five text
 * views, and each setter writes one of them. Every setter does nothing when its view is not yet
 * bound or the value is null or empty. Calling a setter before onCreateView, or with blank data,
 * therefore keeps the current text. The setters take CharSequence, so styled text passes through
 * unchanged.
 */
package vn.brivinia.mytv.widget.leanback;

import vn.brivinia.mytv.R;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class UserMyTVGuidanceStylist extends EnhancedGuidanceStylist {

    public TextView _title;
    public TextView _username;
    public TextView _area;
    public TextView _tariff;
    public TextView _accountId;

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                             final Guidance guidance) {
        final View root = inflater.inflate(2131427511, container, false);
        _title = (TextView) root.findViewById(R.id.guidance_title);
        _username = (TextView) root.findViewById(2131296884);
        _area = (TextView) root.findViewById(2131296309);
        _tariff = (TextView) root.findViewById(2131296837);
        _accountId = (TextView) root.findViewById(2131296267);
        return root;
    }

    public void setTitle(final CharSequence title) {
        if (_title != null && !TextUtils.isEmpty(title)) {
            _title.setText(title);
        }
    }

    public void setUsername(final CharSequence username) {
        if (_username != null && !TextUtils.isEmpty(username)) {
            _username.setText(username);
        }
    }

    public void setArea(final CharSequence area) {
        if (_area != null && !TextUtils.isEmpty(area)) {
            _area.setText(area);
        }
    }

    public void setTariff(final CharSequence tariff) {
        if (_tariff != null && !TextUtils.isEmpty(tariff)) {
            _tariff.setText(tariff);
        }
    }

    public void setAccountId(final CharSequence accountId) {
        // This early return keeps the same rule as the other setters: no bound view or empty text
        // means no change.
        if (_accountId == null || TextUtils.isEmpty(accountId)) {
            return;
        }
        _accountId.setText(accountId);
    }
}
