// Stand-in name for an androidx.emoji2 font-request loader holder (obfuscated; k_3 = context). Library internals no call hands on to; only DispatchRunnable's library case names it.
package B;

public class Y_2 {
    public Object k_3;
}
