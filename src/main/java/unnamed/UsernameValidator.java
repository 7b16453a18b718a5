package unnamed;

/**
 * User name check of the old login form: an account is named by its phone number or its e-mail.
 */
public class UsernameValidator {
    public static boolean isValid(String username) {
        return PhoneValidator.isValid(username) || ContextUtils.isEmail(username);
    }
}
