/*
 * Runs one NFC setup mission on a worker thread. It picks the MissionRunner call from the setup
 * activity's targetMission, 7 to 13, and gathers the inputs from the activity, ActivityUtils and
 * saved preferences. The result is stored on the activity and its error code is posted to the
 * message handler, then the thread blocks on the activity's lock until notified. After waking, a
 * zero code finishes the activity; any exception, including an interrupted wait, goes to
 * CrashReporter.
 */
package my.company.name.mui2gen.activity;

import android.os.Message;
import android.util.Log;

import my.company.name.mui2gen.log.CrashReporter;
import my.company.name.mui2gen.dialog.AccountId;
import my.company.name.mui2gen.mission.MissionRunner;

/**
 * Set-up task thread.
 */
class SetupTask implements Runnable {
    final ActivityNfcTouchSetup setup;

    SetupTask(ActivityNfcTouchSetup owner) {
        setup = owner;
    }

    @Override
    public void run() {
        try {
            // Mission
            final MissionRunner mission = new MissionRunner();

            // Execute NFC mission
            if (setup.targetMission == 7) {
                // Missions 7, 8 and 11 need only the intent and the NFC manager; the other
                // branches pass extra settings.
                setup.missionResult = mission.setFreeMode(setup.currentIntent, setup.nfcManager);
            } else if (setup.targetMission == 8) {
                setup.missionResult = mission.setSingleMode(setup.currentIntent, setup.nfcManager);
            } else if (setup.targetMission == 9) {
                // The three arrays run in parallel with 10 entries each: index i describes
                // AccountId.values()[i] and is filled from userTable row i + 1, so index 0 comes
                // from row 1.
                final AccountId[] accountIds = new AccountId[10];
                final String[] passwords = new String[10];
                final int[] copyJobLimits = new int[10];

                for (int i = 0; i < 10; i++) {
                    // Generate ID
                    accountIds[i] = AccountId.values()[i];

                    // Get password
                    passwords[i] = (String) ActivityUtils.userTable[i + 1][2];

                    // Get copy count
                    copyJobLimits[i] = (Integer) ActivityUtils.userTable[i + 1][3];

                    //情報ログに出力
                    Log.e("ActNfcTouchSetup", "accountIds[" + i + "]=" + accountIds[i]);
                    Log.e("ActNfcTouchSetup", "password[" + i + "]=***");
                    Log.e("ActNfcTouchSetup", "copyJobLimit[" + i + "]=" + copyJobLimits[i]);
                }

                // All ten accounts go in one call, matching the ten rows that mission 9's handler
                // later rewrites.
                setup.missionResult = mission.setMultiMode(setup.currentIntent, setup.nfcManager, accountIds, passwords, copyJobLimits);
            } else if (setup.targetMission == 10) {
                // Mission 10 sends a single account as one-element arrays, using the id, password
                // and job limit already set on the activity.
                setup.missionResult = mission.setMultiMode(setup.currentIntent,
                        setup.nfcManager,
                        new AccountId[] { setup.selectedAccountId },
                        new String[] { setup.accountPassword },
                        new int[] { setup.copyJobLimit });
            } else if (setup.targetMission == 11) {
                setup.missionResult = mission.enableDhcp(setup.currentIntent, setup.nfcManager);
            } else if (setup.targetMission == 12) {
                // Get IP Address
                final String ipAddress = ActivityUtils.manualNetworkPrefs.getString("keyIpAddress", "0.0.0.0");

                // Get Subnet Mask
                final String subnetMask = ActivityUtils.manualNetworkPrefs.getString("keySubnet", "0.0.0.0");

                // Get Default Gateway
                final String gateway = ActivityUtils.manualNetworkPrefs.getString("keyGateway", "0.0.0.0");

                // Log
                Log.d("ActNfcTouchSetup", "IpAddress: " + ipAddress);
                Log.d("ActNfcTouchSetup", "SubnetMask: " + subnetMask);
                Log.d("ActNfcTouchSetup", "Gateway: " + gateway);

                setup.missionResult = mission.setStaticIp(setup.currentIntent, setup.nfcManager, ipAddress, subnetMask, gateway);
            } else if (setup.targetMission == 13) {
                // ipFilterSw is a Boolean, so a null value throws NullPointerException on
                // unboxing.
                setup.missionResult = mission.setIpFilter(setup.currentIntent, setup.nfcManager, setup.ipFilterId, setup.ipFilterAddress, setup.ipFilterSw.booleanValue());
            }

            // Setup error code to the message handler
            final Message msg = setup.messageHandler.obtainMessage();

            // If targetMission matched no branch, missionResult keeps whatever the activity
            // already held; a null there throws and is reported below.
            msg.what = setup.missionResult.errorCode;

            // Send the message
            setup.messageHandler.sendMessage(msg);

            // Wait set-up result dialog button "OK"
            synchronized (setup.lock) {
                // wait must be called while holding the lock and releases it while blocked; it
                // returns once another thread calls notify on setup.lock.
                setup.lock.wait();
            }

            // If error code is success, finish the activity
            if (setup.missionResult.errorCode == 0) {
                // Only success finishes here; on a non-zero code the activity stays open for the
                // alert the handler showed.
                setup.finish();
            }
        } catch (Exception e) {
            CrashReporter.getInstance().handleException(Thread.currentThread(), e);
        }
    }
}
