// Stand-in for a shrunk Fragment internal (the Fragment class) that com/code/app/view/main/reward/RewardManager.java names.
package androidx.fragment.app;

public class e0_2 extends Fragment {
}
