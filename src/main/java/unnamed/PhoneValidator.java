package unnamed;

/**
 * Phone number check of the old account forms: a local number, 0 then 9 or 10 digits.
 */
public class PhoneValidator {
    public static boolean isValid(String phone) {
        return phone != null && phone.trim().matches("0\\d{9,10}");
    }
}
