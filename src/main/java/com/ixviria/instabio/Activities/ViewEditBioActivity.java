/*
 * Shows one bio passed in by the launching screen, lets the user edit it, and offers copy,
 * preview, share and save actions on the edited text. onCreate loads a banner ad, reads the
 * BioModel extra, builds the preview dialog through setUpDialog, then binds views and click
 * listeners. Every action reads the current trimmed contents of bioEdit rather than the original
 * bio, so edits carry through to all four actions. Save inserts the text through a local
 * BioSqliteHelper and then leaves the screen.
 */
package com.ixviria.instabio.Activities;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.ixviria.instabio.R;
import com.greedygame.core.adview.GGAdview;

import unnamed.AdError;
import unnamed.AdViewListener;
import unnamed.BaseActivity;
import unnamed.BioModel;
import unnamed.BioSqliteHelper;
import unnamed.DatabaseConfig;
import unnamed.DatabaseReference;

public class ViewEditBioActivity extends BaseActivity {
    public BioModel currentBio;
    public EditText bioEdit;
    public TextView likeCounter, preview_text;
    public LinearLayout copyBio;
    public LinearLayout preview;
    public LinearLayout shareBio;
    public LinearLayout saveBio;
    public LinearLayout back;
    public ClipboardManager clipboardManager;
    public DatabaseReference databaseReference;
    /**
     * Built once in setUpDialog and reused by every preview tap. preview_text points into its
     * layout.
     */
    public Dialog preview_dialog;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_edit_bio);

        GGAdview ggAdview=findViewById(R.id.ggAdView_banner);
        // Banner loading is independent of the rest of the screen, and every callback only logs.
        ggAdview.loadAd(new AdViewListener() {
            @Override
            public void onAdLoaded() {
                Log.d("GGADS", "Ad Loaded");
            }

            @Override
            public void onAdLoadFailed(AdError adError) {
                Log.d("GGADS", "Ad Load Failed "+adError);
            }

            @Override
            public void onReadyForRefresh() {
                Log.d("GGADS", "Ad Ready for refresh");
            }

            @Override
            public void onUiiClosed() {
                Log.d("GGADS", "Uii closed");

            }

            @Override
            public void onUiiOpened() {
                Log.d("GGADS", "Uii Opened");
            }
        });
        BioSqliteHelper sqliteHelper = new BioSqliteHelper(this);
        // The launching intent must carry a serializable BioModel under the key "Bio". It is
        // dereferenced below without a null check.
        currentBio = (BioModel) getIntent().getSerializableExtra("Bio");
        databaseReference = DatabaseConfig.configuredDatabaseReference("instabios");
        // Must run before the preview listener can fire, because it assigns preview_dialog and
        // preview_text, which that listener uses.
        setUpDialog();
        bioEdit = findViewById(R.id.bioEdit);
        likeCounter = findViewById(R.id.likes);
        copyBio = findViewById(R.id.copyBio);
        preview = findViewById(R.id.preview);
        shareBio = findViewById(R.id.shareBio);
        saveBio = findViewById(R.id.save_Bio);
        back = findViewById(R.id.back);
        // Appends the stored bio to whatever the layout put in the field, so editing starts from
        // the stored text.
        bioEdit.append(currentBio.getBio());
        // For example, a bio with 12 likes shows "12 likes".
        likeCounter.setText(String.valueOf(currentBio.getLikes()) + " likes");
        copyBio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies the trimmed edited text, not currentBio, with "Source Text" as the clip
                // label.
                ClipData clipData = ClipData.newPlainText("Source Text", bioEdit.getText().toString().trim());
                clipboardManager = (ClipboardManager)getSystemService(CLIPBOARD_SERVICE);
                clipboardManager.setPrimaryClip(clipData);
                Toast.makeText(ViewEditBioActivity.this, "Copy to clipboard", Toast.LENGTH_SHORT).show();
            }
        });
        preview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog text is refreshed on each tap, so it reflects edits made since the
                // last preview.
                preview_text.setText(bioEdit.getText().toString().trim());
                preview_dialog.show();
            }
        });
        shareBio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                sendIntent.putExtra(Intent.EXTRA_TEXT, bioEdit.getText().toString().trim());
                // createChooser makes the system show the app picker each time instead of reusing
                // a default app.
                startActivity(Intent.createChooser(sendIntent, "Sharing...."));
            }
        });
        saveBio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saves the edited text as a new row through the helper created in onCreate. It
                // then closes the screen the same way the back button does.
                sqliteHelper.insertBio(bioEdit.getText().toString().trim());
                onBackPressed();
            }
        });
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

    }
    public void setUpDialog(){
        preview_dialog = new Dialog(ViewEditBioActivity.this);
        // requestWindowFeature must come before setContentView, or Android throws.
        preview_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        preview_dialog.setContentView(R.layout.preview_dialog2);
        // The back key dismisses the preview.
        preview_dialog.setCancelable(true);
        preview_dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimationFade;
        // Full screen width, height fitted to the content.
        preview_dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        preview_dialog.getWindow().setGravity(Gravity.CENTER);
        // A transparent window background leaves only the layout's own background visible around
        // the content.
        preview_dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Looked up in the dialog's view, which exists only after setContentView above.
        preview_text = preview_dialog.findViewById(R.id.preview_bio_text);

    }

}
