/*
 * Stand-in for the support library's FragmentTransaction, in the short names the callers use:
 * a(id, fragment) adds, a(name) adds to the back stack, b() commits, all on the platform's
 * transaction.
 */
package android.support.v4.app;

public class FragmentTransaction {
    private final android.app.FragmentTransaction transaction;

    FragmentTransaction(android.app.FragmentTransaction transaction) {
        this.transaction = transaction;
    }

    public FragmentTransaction a(int containerViewId, Fragment fragment) {
        transaction.add(containerViewId, fragment);
        return this;
    }

    public FragmentTransaction a(String backStackName) {
        transaction.addToBackStack(backStackName);
        return this;
    }

    public int b() {
        return transaction.commit();
    }
}
