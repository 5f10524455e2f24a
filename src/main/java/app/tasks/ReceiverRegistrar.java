/*
 * Registers an AppBroadcastReceiver on one of the app's activities, with one static method per
 * activity type, each making the same call. Each passes Context.RECEIVER_NOT_EXPORTED, so other
 * apps cannot send broadcasts to the receiver, while the caller's IntentFilter decides which
 * actions reach it. A registration lasts until that same receiver instance is unregistered. An
 * activity destroyed while the receiver is still registered makes Android report a leaked
 * receiver. The class is abstract and has only static members, so callers use it without an
 * instance.
 */
package app.tasks;

import android.content.Context;
import android.content.IntentFilter;

import com.matkaplay.app.activityclass.AddCoinActivity;
import com.matkaplay.app.activityclass.BActivity;
import com.matkaplay.app.activityclass.DashboardActivity;
import com.matkaplay.app.activityclass.DesawarBPActivity;
import com.matkaplay.app.activityclass.DesawarTurnaActivity;
import com.matkaplay.app.activityclass.DisawarActivity;
import com.matkaplay.app.activityclass.ForPassActivity;
import com.matkaplay.app.activityclass.GameValuesActivity;
import com.matkaplay.app.activityclass.NewPassActivity;
import com.matkaplay.app.activityclass.OTPActivity;
import com.matkaplay.app.activityclass.PMethodActivity;
import com.matkaplay.app.activityclass.PlayingActivity;
import com.matkaplay.app.activityclass.RegistrationActivity;
import com.matkaplay.app.activityclass.SLBPActivity;
import com.matkaplay.app.activityclass.SLTurnamentActivity;
import com.matkaplay.app.activityclass.SPinActivity;
import com.matkaplay.app.activityclass.SignInActivity;
import com.matkaplay.app.activityclass.TCoinActivity;
import com.matkaplay.app.activityclass.TableActivity;
import com.matkaplay.app.activityclass.TakeOutActivity;
import com.matkaplay.app.activityclass.TurnamentActivity;
import com.matkaplay.app.activityclass.UPIDActivity;
import com.matkaplay.app.activityclass.UserHelpActivity;
import com.matkaplay.app.activityclass.UserInfoActivity;
import com.matkaplay.app.activityclass.VerifyingActivity;
import com.matkaplay.app.activityclass.WelcomeActivity;
import com.matkaplay.app.activityclass.WonHistoryActivity;

import receivers.AppBroadcastReceiver;

/**
 * Adding a screen means adding another method of the same shape, since each parameter type names
 * one activity class.
 */
public abstract class ReceiverRegistrar {
    /**
     * The receiver is bound to the given activity's context, so it has to be unregistered through
     * that same activity.
     */
    public static void registerAddCoinReceiver(AddCoinActivity activity, AppBroadcastReceiver receiver, IntentFilter filter) {
        activity.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
    }

    public static void registerBReceiver(BActivity activity, AppBroadcastReceiver receiver, IntentFilter filter) {
        activity.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
    }

    public static void registerDashboardReceiver(DashboardActivity activity, AppBroadcastReceiver receiver, IntentFilter filter) {
        activity.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
    }

    public static void registerDesawarBPReceiver(DesawarBPActivity activity, AppBroadcastReceiver receiver, IntentFilter filter) {
        activity.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
    }

    public static void registerDesawarTurnaReceiver(DesawarTurnaActivity activity, AppBroadcastReceiver receiver, IntentFilter filter) {
        activity.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
    }

    public static void registerDisawarReceiver(DisawarActivity activity, AppBroadcastReceiver receiver, IntentFilter filter) {
        activity.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
    }

    public static void registerForPassReceiver(ForPassActivity activity, AppBroadcastReceiver receiver, IntentFilter filter) {
        activity.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
    }

    public static void registerGameValuesReceiver(GameValuesActivity activity, AppBroadcastReceiver receiver, IntentFilter filter) {
        activity.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
    }

    public static void registerNewPassReceiver(NewPassActivity activity, AppBroadcastReceiver receiver, IntentFilter filter) {
        activity.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
    }

    public static void registerOtpReceiver(OTPActivity activity, AppBroadcastReceiver receiver, IntentFilter filter) {
        activity.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
    }

    public static void registerPMethodReceiver(PMethodActivity activity, AppBroadcastReceiver receiver, IntentFilter filter) {
        activity.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
    }

    public static void registerPlayingReceiver(PlayingActivity activity, AppBroadcastReceiver receiver, IntentFilter filter) {
        activity.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
    }

    public static void registerRegistrationReceiver(RegistrationActivity activity, AppBroadcastReceiver receiver, IntentFilter filter) {
        activity.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
    }

    public static void registerSLBPReceiver(SLBPActivity activity, AppBroadcastReceiver receiver, IntentFilter filter) {
        activity.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
    }

    public static void registerSLTurnamentReceiver(SLTurnamentActivity activity, AppBroadcastReceiver receiver, IntentFilter filter) {
        activity.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
    }

    public static void registerSPinReceiver(SPinActivity activity, AppBroadcastReceiver receiver, IntentFilter filter) {
        activity.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
    }

    public static void registerSignInReceiver(SignInActivity activity, AppBroadcastReceiver receiver, IntentFilter filter) {
        activity.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
    }

    public static void registerTCoinReceiver(TCoinActivity activity, AppBroadcastReceiver receiver, IntentFilter filter) {
        activity.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
    }

    public static void registerTableReceiver(TableActivity activity, AppBroadcastReceiver receiver, IntentFilter filter) {
        activity.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
    }

    public static void registerTakeOutReceiver(TakeOutActivity activity, AppBroadcastReceiver receiver, IntentFilter filter) {
        activity.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
    }

    public static void registerTurnamentReceiver(TurnamentActivity activity, AppBroadcastReceiver receiver, IntentFilter filter) {
        activity.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
    }

    public static void registerUpidReceiver(UPIDActivity activity, AppBroadcastReceiver receiver, IntentFilter filter) {
        activity.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
    }

    public static void registerUserHelpReceiver(UserHelpActivity activity, AppBroadcastReceiver receiver, IntentFilter filter) {
        activity.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
    }

    public static void registerUserInfoReceiver(UserInfoActivity activity, AppBroadcastReceiver receiver, IntentFilter filter) {
        activity.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
    }

    public static void registerVerifyingReceiver(VerifyingActivity activity, AppBroadcastReceiver receiver, IntentFilter filter) {
        activity.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
    }

    public static void registerWelcomeReceiver(WelcomeActivity activity, AppBroadcastReceiver receiver, IntentFilter filter) {
        activity.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
    }

    public static void registerWonHistoryReceiver(WonHistoryActivity activity, AppBroadcastReceiver receiver, IntentFilter filter) {
        activity.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
    }
}
