package com.lorrenor.rasikaearn;

import androidx.appcompat.app.AppCompatActivity;

/** A screen that HomeActivity opens; its own work is not part of this commit, the manifest gives its name. */
public class OfferwallactivityActivity extends AppCompatActivity {
}
