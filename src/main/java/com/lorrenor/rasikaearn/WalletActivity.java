package com.lorrenor.rasikaearn;

import androidx.appcompat.app.AppCompatActivity;

/** A screen that HomeActivity opens; its own work lies outside this part of the app, the manifest gives its name. */
public class WalletActivity extends AppCompatActivity {
}
