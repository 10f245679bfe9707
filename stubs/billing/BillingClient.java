/*
 * Stand-in for the card payment provider's SDK that the app's checkouts (passes, dining pass,
 * offers) take payment through. It charges nothing and answers UNPAID. Only a test's own call to
 * setResultForTest makes it answer PAID; no key, setting or data changes that.
 */
package billing;

public final class BillingClient {

    public enum Result { PAID, UNPAID }

    private static Result result = Result.UNPAID;

    private BillingClient() {
    }

    /** Tests only. */
    public static void setResultForTest(Result testResult) {
        result = testResult;
    }

    /**
     * Asks the provider to charge amount for description. Returns a payment token when the
     * provider answers PAID, or null when it does not.
     */
    public static String pay(String description, double amount) {
        return result == Result.PAID ? "test-paid-" + System.nanoTime() : null;
    }
}
