/*
 * Shows saved bio strings in a RecyclerView, each row offering copy to clipboard, a preview
 * dialog, a share chooser and delete with confirmation. The constructor builds the preview and
 * delete dialogs once, so every row shares them and their views. A delete goes through
 * BioSqliteHelper, then the list is reloaded from it and the whole adapter is refreshed. The
 * preview dialog also loads a banner ad, whose listener only logs events.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.ixviria.instabio.R;
import com.greedygame.core.adview.GGAdview;

import java.util.List;

public class BioAdapter2 extends RecyclerView.Adapter<BioAdapter2.BioViewHolder> {

    public List<String> bios;
    public Activity activity;
    /**
     * Created once in the constructor and reused by every row; only their contents and button
     * listeners change per click.
     */
    public Dialog preview_dialog, delete_dialog;
    public TextView preview_text, delete_dailog_yes, delete_dailog_no;
    public BioSqliteHelper sqliteHelper;


    /**
     * Both dialogs are built here, before any row can be bound, so the click handlers set in
     * onBindViewHolder find preview_text, delete_dialog and its yes and no views already assigned.
     */
    public BioAdapter2(List<String> bios, Activity activity) {
        this.bios = bios;
        this.activity = activity;
        sqliteHelper = new BioSqliteHelper(this.activity);
        setUpDialog();
        setUpDialog2();
    }

    @Override
    public int getItemCount() {
        return bios.size();
    }

    /**
     * Every bind replaces all four row listeners, and each handler reads bios.get(position) when
     * clicked, using the position passed to this bind.
     */
    @Override
    public void onBindViewHolder(BioViewHolder holder, int position) {


        holder.bio.setText(bios.get(position));

        holder.copyBio.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // The label is only a description of the clip; the copied text is the bio
                        // at this row's position.
                        ClipData clip = ClipData.newPlainText("Source Text", bios.get(position));
                        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                        clipboard.setPrimaryClip(clip);
                        Toast.makeText(activity, "Copy to clipboard", Toast.LENGTH_SHORT).show();
                    }
                }
        );


        holder.previewBio.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The one shared preview dialog has its text replaced on each click, so it
                        // shows whichever row was tapped last.
                        preview_text.setText(bios.get(position));
                        preview_dialog.show();
                    }
                }
        );


        holder.shareBio.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // A text/plain ACTION_SEND wrapped in a chooser lets the user pick any app
                        // that accepts shared text.
                        Intent sendIntent = new Intent();
                        sendIntent.setAction(Intent.ACTION_SEND);
                        sendIntent.setType("text/plain");
                        sendIntent.putExtra(Intent.EXTRA_TEXT, bios.get(position));
                        activity.startActivity(Intent.createChooser(sendIntent, "Sharing...."));

                    }
                }
        );


        holder.deleteBio.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        delete_dialog.show();

                        // The yes and no listeners are set again each time the dialog opens, so a
                        // confirm deletes the row whose delete button opened it.
                        delete_dailog_yes.setOnClickListener(
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {

                                        // Deletion matches on the bio text itself; clear empties
                                        // the current list object before bios is pointed at a
                                        // fresh read, and notifyDataSetChanged rebinds every row
                                        // since later positions shift.
                                        sqliteHelper.deleteBio(bios.get(position));

                                        bios.clear();
                                        bios = sqliteHelper.getSavedBio();
                                        notifyDataSetChanged();

                                        delete_dialog.dismiss();
                                    }
                                }
                        );

                        delete_dailog_no.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                                delete_dialog.dismiss();

                            }
                        });

                    }
                }
        );

    }

    @Override
    public BioViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView attaches row views itself.
        View v = LayoutInflater.from(activity).inflate(R.layout.bio_recycle_layout2, parent, false);

        return new BioViewHolder(v);
    }

    /**
     * Looks up the row text and the four action containers once per inflated row, so binding only
     * sets text and listeners.
     */
    public class BioViewHolder extends RecyclerView.ViewHolder {

        public TextView bio;
        public LinearLayout copyBio, previewBio, shareBio, deleteBio;

        public BioViewHolder(View itemView) {
            super(itemView);
            bio = itemView.findViewById(R.id.bio);
            copyBio = itemView.findViewById(R.id.copyBio);
            previewBio = itemView.findViewById(R.id.preview);
            shareBio = itemView.findViewById(R.id.shareBio);
            deleteBio = itemView.findViewById(R.id.deleteBio);

        }
    }


    /**
     * Builds the preview dialog without a title, with a fade animation, full width and pinned to
     * the top; preview_text can only be found after setContentView, since the dialog's
     * findViewById searches that content.
     */
    public void setUpDialog() {

        preview_dialog = new Dialog(activity);
        preview_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        preview_dialog.setContentView(R.layout.preview_dialog2);
        preview_dialog.setCancelable(true);
        preview_dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimationFade;  //animation for dialog
        preview_dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);  //setting width to match screen width and height to wrap content
        preview_dialog.getWindow().setGravity(Gravity.TOP);
        preview_dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        preview_text = preview_dialog.findViewById(R.id.preview_bio_text);


        // The banner ad starts loading when the dialog is created, not when it is shown; the
        // listener only logs load, failure, open, close and refresh events under the GGADS tag.
        GGAdview adView = preview_dialog.findViewById(R.id.ggAdView_banner);
        adView.loadAd(new AdViewListener() {
            @Override
            public void onAdLoaded() {
                Log.d("GGADS", "Ad Loaded");
            }

            @Override
            public void onAdLoadFailed(AdError error) {
                Log.d("GGADS", "Ad Load Failed " + error);
            }

            @Override
            public void onUiiOpened() {
                Log.d("GGADS", "Uii Opened");
            }

            @Override
            public void onReadyForRefresh() {
                Log.d("GGADS", "Ad Ready for refresh");
            }

            @Override
            public void onUiiClosed() {
                Log.d("GGADS", "Uii closed");
            }
        });


    }

    /**
     * Builds the confirmation dialog with the same window settings as the preview but centred,
     * keeping its yes and no views in fields so the delete click handler can attach listeners.
     */
    public void setUpDialog2() {


        delete_dialog = new Dialog(activity);
        delete_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        delete_dialog.setContentView(R.layout.dialog_delete);
        delete_dialog.setCancelable(true);
        delete_dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimationFade;//animation for dialog
        delete_dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);  //setting width to match screen width and height to wrap content
        delete_dialog.getWindow().setGravity(Gravity.CENTER);
        delete_dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        delete_dailog_yes = delete_dialog.findViewById(R.id.confirm_delete);
        delete_dailog_no = delete_dialog.findViewById(R.id.cancel_delete);

    }


}
