/*
 * Turns notification action broadcasts into DownloadController commands. It builds a controller on
 * the application context and calls DownloadUtils.scheduleDownload with the controller's context.
 * It then dispatches the command matching the action string and releases the controller. A null
 * action returns before any controller is created, while an unknown action still creates,
 * schedules and releases one but sends no command.
 */
package com.code.app.downloader.manager;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.code.app.downloader.DownloadController;

import command.ResumeAllCommand;
import command.RetryCommand;
import command.StopAllCommand;
import app.media.DownloadUtils;

/**
 * BroadcastReceiver để handle download notification actions
 */
public final class DownloadNotificationControlReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (action == null) {
            return;
        }

        // The application context is used so the controller does not keep the receiver's
        // short-lived context.
        Context appContext = context.getApplicationContext();

        DownloadController controller = new DownloadController(appContext);
        DownloadUtils.scheduleDownload(controller.context);

        switch (action) {
            case "download_action_stop_all":
                controller.handleCommand(new StopAllCommand());
                break;
            case "download_action_pause_all":
                // Pause-all sends the same StopAllCommand as stop-all.
                controller.handleCommand(new StopAllCommand());
                break;
            case "download_action_resume_all":
                controller.handleCommand(new ResumeAllCommand());
                break;
            case "download_action_retry":
                // A missing download_id extra yields 0, which is passed to RetryCommand as is.
                int id = intent.getIntExtra("download_id", 0);
                controller.handleCommand(new RetryCommand(id));
                break;
        }

        // Runs on every path past the null-action check, including unmatched actions.
        controller.release();
    }

}
