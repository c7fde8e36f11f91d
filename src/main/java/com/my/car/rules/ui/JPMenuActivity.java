/*
 * Drives the main menu screen. On creation it shows a loading dialog and starts a background
 * thread that makes sure the database file wykjz.db exists under Util.DB_PATH, copying it from
 * assets when missing. The thread reports the result to a main-thread handler, which hides the
 * dialog and, only on success, wires the circular menu. Menu positions 1 to 5 open MainActivity on
 * page i−1, and 6 opens SettingActivity. Ads come from the superclass through startAD and
 * doRefreshBanner.
 */
package com.my.car.rules.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.my.car.rules.utils.Util;
import com.my.car.rules.view.CircleMenuView;
import com.my.car.rules.view.LoadingDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class JPMenuActivity extends UnifiedInterstitialBannerADActivity  {

    @Bind(R.id.view)
    CircleMenuView circleMenuView;
    /**
     * Shared by initProgressDialog and dismissProgressDialog; the handler dismisses it once the
     * file check ends.
     */
    LoadingDialog loadingDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jp_menu);
        ButterKnife.bind(this);
        // Shown before the thread starts, so the handler's dismiss always follows it.
        initProgressDialog("正在加载...");

        // File checks and copying run off the main thread; the outcome returns only through the
        // handler.
        new Thread(new Runnable() {
            @Override
            public void run() {
                checkFile();
            }
        }).start();

        startAD();
        doRefreshBanner();
    }

    /**
     * A Handler built without a Looper uses the creating thread's Looper, here the main thread, so
     * handleMessage can touch views.
     */
    Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            JPMenuActivity.this.dismissProgressDialog();
            // what 1 means the database file exists; with what 2 the dialog closes but the menu
            // never gets a listener.
            if (msg.what == 1) {
                initData();
            }
        }
    };

    private void initData() {
        // This setOnClickListener is CircleMenuView's overload that takes its own
        // onYuanPanClickListener, which reports the tapped position i.
        circleMenuView.setOnClickListener(new CircleMenuView.onYuanPanClickListener() {
            @Override
            public void onClick(View view, int i) {
                Intent intent=null;
                // For example, i = 3 opens MainActivity with page 2; any value outside 1 to 6
                // leaves intent null, and nothing starts.
                switch (i) {
                    case 1:
                        intent = new Intent(JPMenuActivity.this, MainActivity.class);
                        intent.putExtra("page", i - 1);
                        break;
                    case 2:
                        intent = new Intent(JPMenuActivity.this, MainActivity.class);
                        intent.putExtra("page", i - 1);
                        break;
                    case 3:
                        intent = new Intent(JPMenuActivity.this, MainActivity.class);
                        intent.putExtra("page", i - 1);
                        break;
                    case 4:
                        intent = new Intent(JPMenuActivity.this, MainActivity.class);
                        intent.putExtra("page", i - 1);
                        break;
                    case 5:
                        intent = new Intent(JPMenuActivity.this, MainActivity.class);
                        intent.putExtra("page", i - 1);
                        break;
                    case 6:
                        intent = new Intent(JPMenuActivity.this, SettingActivity.class);
                        break;
                }

                if (intent != null) {
                    startActivity(intent);
                }
            }
        });
    }

    private void checkFile() {
        // mkdirs also creates missing parents; its result is not checked, because the existence
        // test below catches any failure.
        File path = new File(Util.DB_PATH);
        if (!path.isDirectory()) {
            path.mkdirs();
        }
        File jzfile = new File(Util.DB_PATH + "wykjz.db");
        // An existing file is reused as is; only a missing one is copied from assets.
        if (!jzfile.exists()) {
            copyFile();
        }
        // The file is checked again after copying, so a failed copy produces what 2.
        if (new File(Util.DB_PATH + "wykjz.db").exists()) {
            Message msg = new Message();
            msg.what = 1;
            handler.sendMessage(msg);
        } else {
            Message msg = new Message();
            msg.what = 2;
            handler.sendMessage(msg);
        }
    }

    private void copyFile() {
        InputStream is = null;
        OutputStream os = null;
        try {
            is = getBaseContext().getAssets().open("wykjz.db");
            os = new FileOutputStream(Util.DB_PATH + "wykjz.db");
            // Copies in 1024-byte chunks until read returns -1 at the end of the asset.
            byte[] buffer = new byte[1024];
            int length;
            while ((length = is.read(buffer)) > 0) {
                os.write(buffer, 0, length);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // A partial copy is removed, so the existence check that follows reports the failure.
            new File(Util.DB_PATH + "wykjz.db").delete();
        } finally {
            // Flushes and closes the output before closing the input, on both the success and
            // failure paths.
            try {
                if (os != null) {
                    os.flush();
                    os.close();
                }
                if (is != null) {
                    is.close();
                }
            } catch (Exception e) {
                // close failures are ignored
            }
        }
    }


    /**
     * On the first call both blocks run: a dialog is created, then, because it is not yet showing,
     * it is replaced by a new one that is shown; later calls create a fresh shown dialog only
     * while the activity is not finishing and the current one is hidden.
     */
    public void initProgressDialog(String msg) {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this,
                    R.style.loading_dialog);
            loadingDialog.setText(msg);
        }
        if (!isFinishing() && !loadingDialog.isShowing()) {
            loadingDialog = new LoadingDialog(this,
                    R.style.loading_dialog);
            loadingDialog.setText(msg);
            loadingDialog.show();
        }
        // Applies to whichever instance is current, even if it was not shown.
        loadingDialog.setCanceledOnTouchOutside(true);
    }

    public void dismissProgressDialog() {
        // Does nothing when no dialog was ever created or it is already hidden.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

}
