package com.lorrenor.rasikaearn;

import androidx.fragment.app.Fragment;

/** A tab of the wallet panel; its own work is not part of this commit. */
public class HistoryCFragmentActivity extends Fragment {
}
