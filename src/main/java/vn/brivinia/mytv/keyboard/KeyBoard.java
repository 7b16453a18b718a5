/*
 * Shows a full-screen on-screen keyboard dialog that collects one value and passes it, along with
 * an asterisk mask, to a DataCallback. A KeyBoardBuilder's settings travel through the fragment
 * arguments. onCreateView picks a key layout from the input type and wires it through a chain of
 * init methods. onViewCreated then fills in the default text, title and hint, and routes hardware
 * keys onto the on-screen buttons. Each key appends its own label to the TextField, so shifting
 * changes what is typed by relabelling the letter keys. A host BaseSocketReceiverActivity is told
 * when the keyboard opens and closes, and can push a value back through updateTextRemote.
 */
package vn.brivinia.mytv.keyboard;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import java.util.Objects;

import unnamed.ConnectionState;
import androidx.core.content.ContextCompat;
import unnamed.ContextUtils;
import unnamed.ToastUtils;

import vn.brivinia.mytv.R;
import vn.brivinia.mytv.base.BaseDialogFragment;
import androidx.fragment.app.FragmentActivity;

import vnpt.mytvnet.remote.BaseSocketReceiverActivity;

/**
 * Instances come from newInstance or KeyBoardBuilder.build, which fill the argument bundle read
 * later in the view lifecycle; key fields stay null for any key the chosen layout never looks up.
 */
public class KeyBoard extends BaseDialogFragment {
    /**
     * Used as the fragment tag by both show overloads.
     */
    public static final String TAG = "KeyBoard";
    /**
     * Argument bundle keys; newInstance writes all six, and onCreateView and onViewCreated read
     * them back.
     */
    public static final String TITLE = "KeyBoard:Title";
    public static final String TYPE = "KeyBoard:Type";
    public static final String DEFAULT_VALUE = "KeyBoard:DefaultVal";
    public static final String CHECK_NOT_NULL_OR_EMPTY = "KeyBoard:CheckNotNull";
    public static final String MESSAGE_ERROR = "KeyBoard:MessageError";
    public static final String HINT_VALUE = "KeyBoard:Hint";
    /**
     * Input type values. The chosen value selects the key layout, the submit behaviour, password
     * masking and the type code sent to the socket activity.
     */
    public static final String TYPE_NUMBER = "KeyBoard:TypeNumber";
    public static final String TYPE_PASSWORD_NUMBER = "KeyBoard:TypePasswordNumber";
    public static final String TYPE_PHONE = "KeyBoard:TypePhone";
    public static final String TYPE_PASSWORD_TEXT = "KeyBoard:TypePasswordText";
    public static final String TYPE_TEXT_REMOVE_SPECIAL_CHARACTER = "KeyBoard:TypeTextNoSpecialCharacter";
    public static final String TYPE_TEXT = "KeyBoard:TypeText";
    public static final String TYPE_EMAIL = "KeyBoard:TypeEmail";
    public static final String TYPE_SEARCH = "KeyBoard:Search";


    /**
     * Receives every key press through updateValue and supplies the result through getValue or,
     * for password types, getPlainValue.
     */
    public TextField textField;
    public TextView titleView;
    public TextView passwordToggleView;
    public KeyBoardButton // Number keys
            digitKey0, digitKey1, digitKey2, digitKey3, digitKey4,
            digitKey5, digitKey6, digitKey7, digitKey8, digitKey9;
    public KeyBoardButton // Special keys
            specialKey1, specialKey2, specialKey3, specialKey4;
    public KeyBoardButton // Letter keys
            letterKey1, letterKey2, letterKey3, letterKey4, letterKey5,
            letterKey6, letterKey7, letterKey8, letterKey9, letterKey10,
            letterKey11, letterKey12, letterKey13, letterKey14, letterKey15,
            letterKey16, letterKey17, letterKey18, letterKey19, letterKey20,
            letterKey21, letterKey22, letterKey23, letterKey24, letterKey25,
            letterKey26;
    public KeyBoardButton // Symbol keys (for email, phone, etc.)
            symbolKey1, symbolKey2, symbolKey3, symbolKey4, symbolKey5,
            symbolKey6, symbolKey7, symbolKey8, symbolKey9, symbolKey10,
            symbolKey11, symbolKey12;
    public KeyBoardButton // Utility keys
            shiftKey, deleteKey, clearKey, spaceKey, submitKey;
    /**
     * Filled by the matching init method; letterKeys stays null on digit and phone layouts, which
     * lowerCaseKeys checks before use.
     */
    public KeyBoardButton[] digitKeys, specialKeys,
            letterKeys, symbolKeys;
    /**
     * inputType is set in onCreateView, and defaultValue and errorMessage in onViewCreated.
     * validateInput also overwrites errorMessage per type, and that text stays for later toasts.
     */
    public String inputType = "", defaultValue = "", errorMessage = "";
    public CharSequence title = "";
    /**
     * uppercaseEnabled records whether the letter labels are currently uppercase; passwordVisible
     * records whether password text is shown in plain form.
     */
    public boolean uppercaseEnabled = false, passwordVisible = false;
    public DataCallback callback;
    public enum CaseMode {NONE, ONE_UPPER_CASE, ALL_UPPER_CASE}
    /**
     * Counts shift taps that arrive before the 300 ms runnable fires; only that runnable resets it
     * to zero.
     */
    public int shiftTapCount = 0;
    /**
     * Static, so every instance shares it; each instance posts and removes only its own
     * shiftTapRunnable.
     */
    public static Handler handler2 = new Handler();
    /**
     * Runs 300 ms after a shift tap that no second tap cancelled, and flips the case. Example:
     * with lowercase labels, one tap turns them uppercase 300 ms later and sets uppercaseEnabled;
     * the next lone tap turns them back.
     */
    public Runnable shiftTapRunnable = () -> {
        shiftTapCount = 0;
        if (uppercaseEnabled) {
            lowerCaseKeys();
            CaseMode caseMode = CaseMode.NONE;
            uppercaseEnabled ^= true; // Disable all uppercase
        } else {
            CaseMode caseMode = CaseMode.ONE_UPPER_CASE;
            upperCaseKeys();
            uppercaseEnabled ^= true; // Enable one uppercase
        }
    };

    /**
     * Copies each builder field into the argument bundle, so the settings are restored with the
     * fragment; a null field makes the later Bundle lookups fall back to their defaults.
     */
    public static KeyBoard newInstance(KeyBoardBuilder builder) {
        Bundle args = new Bundle();
        args.putCharSequence(TITLE, KeyBoardBuilder.getTitle(builder));
        args.putString(TYPE, KeyBoardBuilder.getType(builder));
        args.putString(DEFAULT_VALUE, KeyBoardBuilder.getDefaultVal(builder));
        args.putBoolean(CHECK_NOT_NULL_OR_EMPTY, KeyBoardBuilder.isCheckNotNull(builder));
        args.putString(MESSAGE_ERROR, KeyBoardBuilder.getMessageError(builder));
        args.putString(HINT_VALUE, KeyBoardBuilder.getHint(builder));
        KeyBoard fragment = new KeyBoard();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Re-finds delete, clear and submit in a letter layout, replacing the references
     * initDigitLayout set, so bindActionListeners attaches to these.
     */
    public final void bindActionButtons(View rootView) {
        deleteKey = rootView.findViewById(R.id.key_delete);
        clearKey = rootView.findViewById(R.id.key_clear);
        submitKey = rootView.findViewById(R.id.key_submit);
    }

    /**
     * The plus key appends its label, and digits come from initDigitLayout. No clear key is looked
     * up, so clearKey stays null in this layout.
     */
    public final void initPhoneLayout(View rootView) {
        symbolKey12 = rootView.findViewById(R.id.symbol_plus);
        symbolKey12.setOnClickListener(v -> textField.updateValue(
        symbolKey12.getText().toString()
        ));
        initDigitLayout(rootView);
    }

    /**
     * shiftKey must be found before setupShiftListener runs. bindActionListeners runs after
     * initDigitLayout, so its validateInput listener replaces submitInput on the submit key.
     */
    public final void initLetterLayout(View rootView) {
        letterKey1 = rootView.findViewById(R.id.letter_a);
        letterKey2 = rootView.findViewById(R.id.letter_b);
        letterKey3 = rootView.findViewById(R.id.letter_c);
        letterKey4 = rootView.findViewById(R.id.letter_d);
        letterKey5 = rootView.findViewById(R.id.letter_e);
        letterKey6 = rootView.findViewById(R.id.letter_f);
        letterKey7 = rootView.findViewById(R.id.letter_g);
        letterKey8 = rootView.findViewById(R.id.letter_h);
        letterKey9 = rootView.findViewById(R.id.letter_i);
        letterKey10 = rootView.findViewById(R.id.letter_j);
        letterKey11 = rootView.findViewById(R.id.letter_k);
        letterKey12 = rootView.findViewById(R.id.letter_l);
        letterKey13 = rootView.findViewById(R.id.letter_m);
        letterKey14 = rootView.findViewById(R.id.letter_n);
        letterKey15 = rootView.findViewById(R.id.letter_o);
        letterKey16 = rootView.findViewById(R.id.letter_p);
        letterKey17 = rootView.findViewById(R.id.letter_q);
        letterKey18 = rootView.findViewById(R.id.letter_r);
        letterKey19 = rootView.findViewById(R.id.letter_s);
        letterKey20 = rootView.findViewById(R.id.letter_t);
        letterKey21 = rootView.findViewById(R.id.letter_u);
        letterKey22 = rootView.findViewById(R.id.letter_v);

        letterKey23 = rootView.findViewById(R.id.letter_w);
        letterKey24 = rootView.findViewById(R.id.letter_x);
        letterKey25 = rootView.findViewById(R.id.letter_y);
        letterKey26 = rootView.findViewById(R.id.letter_z);
        letterKeys = new KeyBoardButton[]{
            letterKey1, letterKey2, letterKey3, letterKey4, letterKey5,
            letterKey6, letterKey7, letterKey8, letterKey9, letterKey10,
            letterKey11, letterKey12, letterKey13, letterKey14, letterKey15,
            letterKey16, letterKey17, letterKey18, letterKey19, letterKey20,
            letterKey21, letterKey22, letterKey23, letterKey24, letterKey25,
            letterKey26
        };

        // Appends one space per press.
        spaceKey = rootView.findViewById(R.id.key_space);
        spaceKey.setOnClickListener(v -> textField.updateValue(" "));

        shiftKey = rootView.findViewById(R.id.key_shift);
        initDigitLayout(rootView);

        // The order matters: running the action binding before initDigitLayout would leave submit
        // calling submitInput without validation.
        setupShiftListener();
        bindLetterListeners();
        bindActionButtons(rootView);
        bindActionListeners();
    }

    /**
     * Finds the twelve symbol keys and builds their array first, because bindSymbolListeners
     * iterates symbolKeys and would fail on a null array.
     */
    public final void initSearchLayout(View rootView) {
        symbolKey1 = rootView.findViewById(R.id.symbol_dash);
        symbolKey2 = rootView.findViewById(R.id.symbol_period);
        symbolKey5 = rootView.findViewById(R.id.symbol_at);
        symbolKey3 = rootView.findViewById(R.id.symbol_underscore);
        symbolKey7 = rootView.findViewById(R.id.symbol_slash);
        symbolKey4 = rootView.findViewById(R.id.symbol_asterisk);
        symbolKey6 = rootView.findViewById(R.id.symbol_question);
        symbolKey8 = rootView.findViewById(R.id.symbol_comma);
        symbolKey9 = rootView.findViewById(R.id.symbol_exclamation);
        symbolKey10 = rootView.findViewById(R.id.symbol_hash);
        symbolKey11 = rootView.findViewById(R.id.symbol_space);
        symbolKey12 = rootView.findViewById(R.id.symbol_plus);
        symbolKeys = new KeyBoardButton[]{
            symbolKey1, symbolKey2, symbolKey3, symbolKey4, symbolKey5,
            symbolKey6, symbolKey7, symbolKey8, symbolKey9, symbolKey10,
            symbolKey11, symbolKey12
        };
        initLetterLayout(rootView);
        bindSymbolListeners();
    }

    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // setStyle runs before super.onCreateDialog so the dialog is built with the full-screen
        // theme.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.FullscreenDialogTheme);
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Window.requestFeature has to run before the dialog's content is set, so it is done here
        // while the view is still being built.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        View view = inflater.inflate(R.layout.fragment_keyboard, container, false); // Main layout

        // Find views
        textField = view.findViewById(R.id.value_text_input);
        titleView = view.findViewById(R.id.title_keyboard);
        passwordToggleView = view.findViewById(R.id.key_password);
        LinearLayout layoutContainer = view.findViewById(R.id.key_layout_root);

        // Inflate the correct layout based on input type
        View layoutRoot = null;

        // After this ternary args is never null; a missing bundle behaves like one with no keys.
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        if (args != null) {
            // TYPE_TEXT is the fallback when the key is missing from the arguments or the stored
            // type is empty.
            inputType = TextUtils.isEmpty(args.getString(TYPE)) ? TYPE_TEXT : args.getString(TYPE);
            // inputType is never empty after the fallback above, so the switch always runs and
            // layoutRoot is always assigned.
            if (!TextUtils.isEmpty(inputType)) {
                // Email uses the special layout, which contains every key group. The two numeric
                // types use digits, search and no-special-character use letters, and phone uses
                // the phone layout. Anything else, including TYPE_TEXT and TYPE_PASSWORD_TEXT,
                // uses the search layout.
                switch (inputType) {
                    case TYPE_EMAIL:
                        layoutRoot = inflater.inflate(R.layout.keyboard_special, layoutContainer, false);
                        initSpecialLayout(layoutRoot);
                        break;

                    case TYPE_NUMBER:
                    case TYPE_PASSWORD_NUMBER:
                        layoutRoot = inflater.inflate(R.layout.keyboard_digit, layoutContainer, false);
                        initDigitLayout(layoutRoot);
                        // The numeric password is rebound to validateInput so its six-character
                        // minimum applies; plain numbers keep submitInput with no check.
                        if (TYPE_PASSWORD_NUMBER.equals(inputType)) submitKey.setOnClickListener(v -> validateInput());
                        break;

                    case TYPE_SEARCH:
                    case TYPE_TEXT_REMOVE_SPECIAL_CHARACTER:
                        layoutRoot = inflater.inflate(R.layout.keyboard_letter, layoutContainer, false);
                        initLetterLayout(layoutRoot);
                        break;

                    case TYPE_PHONE:
                        layoutRoot = inflater.inflate(R.layout.keyboard_phone, layoutContainer, false);
                        initPhoneLayout(layoutRoot);
                        break;

                    default:
                        layoutRoot = inflater.inflate(R.layout.keyboard_search, layoutContainer, false);
                        initSearchLayout(layoutRoot);
                        break;
                }
            }
        }

        // Toggle password visibility
        if (inputType.equals(TYPE_PASSWORD_TEXT) || inputType.equals(TYPE_PASSWORD_NUMBER)) {
            textField.setMode(TextField.InputMode.PASSWORD);
            passwordToggleView.setVisibility(View.VISIBLE);
            // Each tap flips passwordVisible. Visible text switches the field to TEXT mode, and
            // hidden text switches it back to PASSWORD. The label names the action the next tap
            // will perform.
            passwordToggleView.setOnClickListener(v -> {
                passwordVisible = !passwordVisible; // Toggle state
                textField.showHideText(passwordVisible);
                if (passwordVisible) {
                    passwordToggleView.setText(getString(R.string.txt_hide));
                } else {
                    passwordToggleView.setText(getString(R.string.txt_show));
                }
                setPasswordMode(passwordVisible);
            });
        } else {
            passwordToggleView.setVisibility(View.GONE);
        }

        // Update submit button text for specific input types
        if (inputType.equals(TYPE_SEARCH)) {
            submitKey.setText(getText(R.string.keyboard_search));
        } else if (inputType.equals(TYPE_TEXT_REMOVE_SPECIAL_CHARACTER)) {
            submitKey.setText(getString(R.string.common_text_submit));
        }

        // Initialize password visibility state
        if (passwordVisible) {
            passwordToggleView.setText(getString(R.string.txt_hide));
        } else {
            passwordToggleView.setText(getString(R.string.txt_show));
        }
        // The argument means visible: password types pass false and stay in PASSWORD mode, and all
        // others pass true for TEXT mode.
        setPasswordMode(!(inputType.equals(TYPE_PASSWORD_TEXT) || inputType.equals(TYPE_PASSWORD_NUMBER)));

        // Add the inflated layout to the container
        layoutContainer.addView(layoutRoot);

        // Labels start lowercase; on digit and phone layouts this returns at once because
        // letterKeys is null.
        lowerCaseKeys();
        return view;
    }

    @Override
    public void onDestroy() {
       // Tells the socket side that the keyboard has closed, before the fragment is torn down.
       if(getActivity() instanceof BaseSocketReceiverActivity) {
           ((BaseSocketReceiverActivity) getActivity()).startServiceSocket(ConnectionState.UN_KEYBOARD.getValue(), null, false, null, null, false);
       }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs after super.onStart so the dialog window exists to be stretched to full size;
        // requireNonNull throws if it does not.
        Objects.requireNonNull(getDialog().getWindow()).setLayout(
        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        );
        // This sets the gravity on the host activity's window, not on the dialog's window.
        Objects.requireNonNull(getActivity()).getWindow().setGravity(Gravity.CENTER);

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The second argument of each lookup applies only when the key is missing or holds null.
        // newInstance always writes the keys, so errorMessage falls back to
        // common_text_not_data_input only when the builder's messageError is null; the builder
        // default of "" gives an empty error text.
        Bundle args = getArguments();
        if (args != null) {
            defaultValue = args.getString(DEFAULT_VALUE, "");
            title = args.getCharSequence(TITLE, "");
            errorMessage = args.getString(MESSAGE_ERROR, getString(R.string.common_text_not_data_input));
            String hint = args.getString(HINT_VALUE, "");
            // Puts the default value in through the same updateValue call the keys use.
            textField.updateValue(defaultValue);
            if (!TextUtils.isEmpty(title)) {
                titleView.setVisibility(View.VISIBLE);
                titleView.setText(title);
            }
            if (!TextUtils.isEmpty(hint)) {
                textField.setHint(hint);
            }

            // Maps hardware keys onto the on-screen buttons so the dialog works from a remote or
            // keyboard.
            getDialog().setOnKeyListener((dialog, keyCode, event) -> {
                // Navigation and enter keys return false, so the dialog's normal focus handling
                // moves between and clicks the on-screen keys.
                if (keyCode == KeyEvent.KEYCODE_DPAD_UP || keyCode == KeyEvent.KEYCODE_DPAD_DOWN
                || keyCode == KeyEvent.KEYCODE_DPAD_RIGHT || keyCode == KeyEvent.KEYCODE_DPAD_LEFT
                || keyCode == KeyEvent.KEYCODE_DPAD_CENTER || keyCode == KeyEvent.KEYCODE_ENTER
                || keyCode == KeyEvent.KEYCODE_NUMPAD_ENTER) {
                    return false;
                }

                // Only key-down events are handled, so one press counts once and key-up events
                // pass through unconsumed.
                if (event.getAction() != KeyEvent.ACTION_DOWN) {
                    return false;
                }

                // handleKeyCode returns false after it has clicked a digit key, so the event is
                // consumed here; true means it did nothing.
                if (!handleKeyCode(keyCode)) {
                    return true;
                }

              // Forward delete clicks clear and backspace clicks delete. clearKey is null on digit
              // and phone layouts, so forward delete falls through unhandled there.
              if(keyCode == KeyEvent.KEYCODE_FORWARD_DEL && clearKey != null) {
                  clearKey.requestFocus();
                  clearKey.performClick();
                  return true;
              }else if(keyCode == KeyEvent.KEYCODE_DEL && deleteKey != null) {
                  deleteKey.requestFocus();
                  deleteKey.performClick();
                  return true;
              }

                return false;
            });

            // Sends type code "2" for number, numeric password and phone, "1" for every other
            // type, together with the default value.
            if(getActivity() instanceof BaseSocketReceiverActivity) {
                String type = inputType.equals(TYPE_NUMBER) || inputType.equals(TYPE_PASSWORD_NUMBER) ||
                        inputType.equals(TYPE_PHONE) ? "2" : "1";
                ((BaseSocketReceiverActivity) getActivity()).startServiceSocket(ConnectionState.KEYBOARD.getValue(), type, defaultValue);
            }
        }

    }

    /**
     * Without a callback, both validateInput and submitInput show errorMessage as a toast and
     * leave the dialog open.
     */
    public void setCallBack(DataCallback callback) {
        this.callback = callback;
    }


    /**
     * The activity must be a FragmentActivity, or the cast throws ClassCastException.
     */
    public void show(Activity activity) {
        show(((FragmentActivity) activity).getSupportFragmentManager(), TAG);
    }

    /**
     * Uses the child fragment manager, so the dialog belongs to the given fragment.
     */
    public void show(Fragment fragment) {
        show(fragment.getChildFragmentManager(), TAG);
    }


    /**
     * Each key appends its current label text at the time of the press.
     */
    public final void bindSymbolListeners() {
        for (KeyBoardButton key : symbolKeys) {
            key.setOnClickListener(v -> textField.updateValue(key.getText().toString()));
        }
    }

    /**
     * Because labels are appended, letters typed after upperCaseKeys arrive in uppercase, for
     * example "A" rather than "a".
     */
    public final void bindLetterListeners() {
        for (KeyBoardButton key : letterKeys) {
            key.setOnClickListener(v -> textField.updateValue(key.getText().toString()));
        }
    }

    public final void bindDigitListeners() {
        for (KeyBoardButton key : digitKeys) {
            key.setOnClickListener(v -> textField.updateValue(key.getText().toString()));
        }
    }

    /**
     * The chain special, search, letter, digit means the email keyboard binds every key group;
     * specialKeys must be set before bindSpecialListeners runs.
     */
    public final void initSpecialLayout(View rootView) {
        specialKey1 = rootView.findViewById(R.id.special_at);
        specialKey2 = rootView.findViewById(R.id.special_dot);
        specialKey4 = rootView.findViewById(R.id.special_dot_com);
        specialKey3 = rootView.findViewById(R.id.special_gmail);
        specialKeys = new KeyBoardButton[]{specialKey1, specialKey2, specialKey3, specialKey4};
        initSearchLayout(rootView);
        bindSpecialListeners();
    }

    /**
     * Every layout reaches this method. It binds the digits, delete and submit, with submit set to
     * submitInput until a letter layout or the numeric password type replaces it.
     */
    public final void initDigitLayout(View rootView) {
        // Initialize number keys
        digitKey0 = rootView.findViewById(R.id.digit_0);
        digitKey1 = rootView.findViewById(R.id.digit_1);
        digitKey2 = rootView.findViewById(R.id.digit_2);
        digitKey3 = rootView.findViewById(R.id.digit_3);
        digitKey4 = rootView.findViewById(R.id.digit_4);
        digitKey5 = rootView.findViewById(R.id.digit_5);
        digitKey6 = rootView.findViewById(R.id.digit_6);
        digitKey7 = rootView.findViewById(R.id.digit_7);
        digitKey8 = rootView.findViewById(R.id.digit_8);
        digitKey9 = rootView.findViewById(R.id.digit_9);

        // Collect all digit keys into an array
        digitKeys = new KeyBoardButton[]{
            digitKey0, digitKey1, digitKey2, digitKey3, digitKey4,
            digitKey5, digitKey6, digitKey7, digitKey8, digitKey9
        };

        // Set listeners for digit keys
        bindDigitListeners();

        // Initialize control keys
        deleteKey = rootView.findViewById(R.id.key_delete);
        submitKey = rootView.findViewById(R.id.key_submit);

        // Set listeners for control keys
        deleteKey.setOnClickListener(v -> {
            // The empty check keeps deleteLastCharacter from running on an empty field.
            if (!TextUtils.isEmpty(textField.getText().toString())) {
                textField.deleteLastCharacter();
            }
        });
        // Digit and phone layouts keep this unchecked submit, while letter layouts and the numeric
        // password later replace it with validateInput.
        submitKey.setOnClickListener(v -> submitInput());
    }

    /**
     * Handles physical key codes for digit input.
     */
    public final boolean handleKeyCode(int keyCode) {
        // The number row and the numpad map to the same button. Focus moves first so the highlight
        // follows the hardware key, and performClick appends the digit through the button's
        // listener.
        switch (keyCode) {
            case KeyEvent.KEYCODE_NUMPAD_0:
            case KeyEvent.KEYCODE_0:
                digitKey0.requestFocus();
                digitKey0.performClick();
                break;
            case KeyEvent.KEYCODE_NUMPAD_1:
            case KeyEvent.KEYCODE_1:
                digitKey1.requestFocus();
                digitKey1.performClick();
                break;
            case KeyEvent.KEYCODE_NUMPAD_2:
            case KeyEvent.KEYCODE_2:
                digitKey2.requestFocus();
                digitKey2.performClick();
                break;
            case KeyEvent.KEYCODE_NUMPAD_3:
            case KeyEvent.KEYCODE_3:
                digitKey3.requestFocus();
                digitKey3.performClick();
                break;
            case KeyEvent.KEYCODE_NUMPAD_4:
            case KeyEvent.KEYCODE_4:
                digitKey4.requestFocus();
                digitKey4.performClick();
                break;
            case KeyEvent.KEYCODE_NUMPAD_5:
            case KeyEvent.KEYCODE_5:
                digitKey5.requestFocus();
                digitKey5.performClick();
                break;
            case KeyEvent.KEYCODE_NUMPAD_6:
            case KeyEvent.KEYCODE_6:
                digitKey6.requestFocus();
                digitKey6.performClick();
                break;
            case KeyEvent.KEYCODE_NUMPAD_7:
            case KeyEvent.KEYCODE_7:
                digitKey7.requestFocus();
                digitKey7.performClick();
                break;
            case KeyEvent.KEYCODE_NUMPAD_8:
            case KeyEvent.KEYCODE_8:
                digitKey8.requestFocus();
                digitKey8.performClick();
                break;
            case KeyEvent.KEYCODE_NUMPAD_9:
            case KeyEvent.KEYCODE_9:
                digitKey9.requestFocus();
                digitKey9.performClick();
                break;

            default:
                // Any non-digit key returns true, meaning not handled, so the caller goes on to
                // the delete checks.
                return true;
        }
        return false;
    }


    /**
     * Sets click listeners for special symbol keys.
     */
    public final void bindSpecialListeners() {
        // Special keys append their label text through the same path as the other keys.
        for (KeyBoardButton key : specialKeys) {
            key.setOnClickListener(v -> textField.updateValue(key.getText().toString()));
        }
    }

    /**
     * true selects TEXT mode and false selects PASSWORD mode.
     */
    public final void setPasswordMode(boolean visible) {
        if (visible) {
            textField.setMode(TextField.InputMode.TEXT);
        } else {
            textField.setMode(TextField.InputMode.PASSWORD);
        }

    }

    /**
     * Sets click listeners for action buttons like delete, clear, and submit.
     */
    public final void bindActionListeners() {
        deleteKey.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(textField.getText().toString())) {
                textField.deleteLastCharacter();
            }
        });
        // Clears the whole field in one press, only when it is not already empty.
        clearKey.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(textField.getText().toString())) {
                textField.deleteAll();
            }
        });
        // This listener is attached last in the letter chain, so letter-based keyboards validate
        // before calling back.
        submitKey.setOnClickListener(v -> validateInput());
    }

    public final void setupShiftListener() {
        // Example: two taps inside 300 ms. The first sets the count to 1 and posts the runnable;
        // the second cancels it, reaches 2, turns all labels uppercase and shows the double-shift
        // icon. A later third tap reaches 3, clears the icon and posts the runnable, which resets
        // the count and, since uppercaseEnabled is true, lowercases the labels.
        shiftKey.setOnClickListener(v -> {
            // Cancelling the pending toggle first lets a quick second tap replace the single-tap
            // action.
            handler2.removeCallbacks(shiftTapRunnable); // Reset delay
            shiftTapCount++;
            if (shiftTapCount == 2) {
                CaseMode caseMode = CaseMode.ALL_UPPER_CASE;
                upperCaseKeys(); // Enable all uppercase
                uppercaseEnabled = true;
                shiftKey.setCompoundDrawablesWithIntrinsicBounds(null, null, null, ContextCompat.getDrawable(getActivity(), R.drawable.ic_keyboard_double_shift));
            } else {
                shiftKey.setCompoundDrawables(null, null, null, null);
                handler2.postDelayed(shiftTapRunnable, 300); // Delay to detect second tap
            }
        });
    }

    /**
     * Takes a value from the socket side, replaces the field text and submits at once; an empty
     * value is ignored.
     */
    public void updateTextRemote(String value) {
        if(TextUtils.isEmpty(value)) return;
        if (textField != null)
            textField.setValue(value);
        // An empty or unlisted type only fills the field and does not submit.
        if(TextUtils.isEmpty(inputType)) return;
        switch (inputType) {
            case TYPE_TEXT:
            case TYPE_SEARCH:
            case TYPE_EMAIL:
            case TYPE_TEXT_REMOVE_SPECIAL_CHARACTER:
            case TYPE_PASSWORD_TEXT:
                validateInput();
                break;
            case TYPE_NUMBER:
            case TYPE_PASSWORD_NUMBER:
            case TYPE_PHONE:
                submitInput();
                break;
        }
    }

    public final void validateInput() {
        boolean isValid = false;
        // For password types the plain text is read below, so the callback gets the real
        // characters.
        String value = textField.getValue().toString();

        switch (inputType) {
            case TYPE_PASSWORD_TEXT:
            case TYPE_PASSWORD_NUMBER:
                value = textField.getPlainValue().toString();
                // Example: "12345" has 5 characters and gives the length error toast; "123456"
                // passes.
                if (value.length() < 6) {
                    errorMessage = getString(R.string.common_text_lenght_error);
                } else {
                    isValid = true;
                }
                break;

            case TYPE_PHONE:
                // Phone input is always accepted; the message set here is shown only if no
                // callback is set.
                errorMessage = getString(R.string.common_text_error_phone);
                isValid = true;
                break;
            case TYPE_EMAIL:
                // The email error message is assigned whether or not the check passes, but it is
                // shown only when the check fails or no callback is set.
                isValid = ContextUtils.isEmail(value);
                errorMessage = getString(R.string.common_text_error_email);
                break;

            default:
                isValid = true; // Default to valid for other types
                break;
        }

        // A valid value with no callback also shows errorMessage, so a missing callback looks like
        // a validation failure.
        if (isValid && callback != null) {
            // The callback gets the plain value and an asterisk mask of the same length, and then
            // the dialog is closed.
            callback.data(value, maskText(value));
            dismiss();
        } else {
            ToastUtils.showToast(getContext(), errorMessage);
        }
    }

    /**
     * @return a string of asterisks with the same length as the given text.
     */
    public final String maskText(String text) {
        // Appends one asterisk per character: "abc" gives "***", and an empty text gives "".
        String maskedValue = "";
        for (int i = 0; i < text.length(); i++) {
            maskedValue += "*";
        }
        return maskedValue;
    }

    public final void submitInput() {
        // Passes the value on without any check; only the password types read the unmasked text.
        String value = textField.getValue().toString();

        switch (inputType) {
            case TYPE_PASSWORD_TEXT:
            case TYPE_PASSWORD_NUMBER:
                value = textField.getPlainValue().toString(); // Get raw input, not masked
                break;

            case TYPE_PHONE:
            case TYPE_NUMBER:
            default:
                break;
        }

        if (callback != null) {
            callback.data(value, maskText(value));
            dismiss();
        } else {
            ToastUtils.showToast(getContext(), errorMessage);
        }
    }

    /**
     * Converts all letter keys to lowercase.
     */
    public final void lowerCaseKeys() {
        // This return also keeps the method from touching shiftKey, which is null on layouts
        // without letters.
        if (letterKeys == null || letterKeys.length == 0) return;

        for (KeyBoardButton key : letterKeys) {
            String keyText = key.getText().toString();
            if (!TextUtils.isEmpty(keyText)) {
                key.setText(keyText.toLowerCase());
            }
        }

        // The shift key's own label follows the letter case.
        String shiftText = shiftKey.getText().toString();
        if (!TextUtils.isEmpty(shiftText)) {
            shiftKey.setText(shiftText.toLowerCase());
        }
    }

    /**
     * Converts all letter keys to uppercase.
     */
    public final void upperCaseKeys() {
        if (letterKeys == null || letterKeys.length == 0) return;

        for (KeyBoardButton key : letterKeys) {
            String keyText = key.getText().toString();
            if (!TextUtils.isEmpty(keyText)) {
                key.setText(keyText.toUpperCase());
            }
        }

        String shiftText = shiftKey.getText().toString();
        if (!TextUtils.isEmpty(shiftText)) {
            shiftKey.setText(shiftText.toUpperCase());
        }
    }

    /**
     * value is the entered text and maskedValue is the same length in asterisks.
     */
    public interface DataCallback {
        void data(String value, String maskedValue);
    }

    /**
     * Only defaultVal, title and type have setters; the other fields keep their defaults unless
     * assigned directly, and checkNotNull starts as true.
     */
    public static class KeyBoardBuilder {
        public String type = "";
        public String defaultVal = "";
        public String messageError = "";
        public String hint = "";
        public CharSequence title = "";
        public boolean checkNotNull = true;

        /**
         * These static getters read the given builder and are called by newInstance.
         */
        public static CharSequence getTitle(KeyBoardBuilder builder) {
            return builder.title;
        }

        public static String getType(KeyBoardBuilder builder) {
            return builder.type;
        }

        public static String getDefaultVal(KeyBoardBuilder builder) {
            return builder.defaultVal;
        }

        public static boolean isCheckNotNull(KeyBoardBuilder builder) {
            return builder.checkNotNull;
        }

        public static String getMessageError(KeyBoardBuilder builder) {
            return builder.messageError;
        }

        public static String getHint(KeyBoardBuilder builder) {
            return builder.hint;
        }

        /**
         * Builds a new fragment with this builder's current values; later changes to the builder
         * do not reach it.
         */
        public KeyBoard build() {
            return newInstance(this);
        }

        public KeyBoardBuilder setDefaultVal(String val) {
            this.defaultVal = val;
            return this;
        }

        public KeyBoardBuilder setTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        public KeyBoardBuilder setType(String type) {
            this.type = type;
            return this;
        }
    }

}
