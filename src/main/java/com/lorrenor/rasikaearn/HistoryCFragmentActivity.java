package com.lorrenor.rasikaearn;

import androidx.fragment.app.Fragment;

/** A tab of the wallet panel; its own work lies outside this part of the app. */
public class HistoryCFragmentActivity extends Fragment {
}
