/*
 * Runs the consent flow for MainActivity. The constructor marks an update as requested and queues
 * a consent information update on the state's worker executor, with ConsentHolder callbacks. On
 * success ConsentHolder calls requestConsentForm, which builds a form from the form source's last
 * config and loads it, again reporting to ConsentHolder. requestConsentForm must run on the main
 * thread.
 */
package app.ui;

import android.os.Looper;

import com.example.android.HungedGame.MainActivity;
import com.google.android.gms.internal.ads.cv;

import common.RequestParams;
import consent.ConsentComponent;
import consent.ConsentIssue;
import consent.ConsentState;
import consent.FormConfig;
import consent.FormSource;
import consent.PrivacyForm;
import forms.FormBuilder;
import host.ConsentHost;
import requests.ConsentUpdateTask;
import workers.ConsentWorker;

public final class ConsentManager {
    public PrivacyForm consentForm;
    public final MainActivity activity;
    public final ConsentHost host;
    public final ConsentState consentInfo;

    public ConsentManager(MainActivity activity, ConsentHost host) {
        this.activity = activity;
        this.host = host;
        RequestParams builder = new RequestParams();
        builder.childDirected = false;
        RequestParams requestConfiguration = new RequestParams(builder);
        ConsentComponent consentInformation = ConsentComponent.get(activity);
        this.consentInfo = (ConsentState) consentInformation.stateProvider.get();
        ConsentHolder listener = new ConsentHolder(this);
        ConsentHolder errorListener = new ConsentHolder(this);
        // Set under the lock that ConsentHolder reads it with, and before the update task is
        // queued. onFormLoaded shows a form only while this is true.
        synchronized (consentInfo.lock) {
            consentInfo.updateRequested = true;
        }

        ConsentWorker worker = consentInfo.worker;
        worker.executor.execute(new ConsentUpdateTask(worker, activity, requestConfiguration, listener, errorListener));
    }

    public final void requestConsentForm() {
        ConsentHolder listener = new ConsentHolder(this);
        ConsentHolder errorListener = new ConsentHolder(this);
        FormSource formSource = (FormSource) ConsentComponent.get(activity).formSourceProvider.get();
        // Called from any other thread, this throws IllegalStateException before any form is
        // built.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Method must be call on main thread.");
        }

        FormConfig param = formSource.lastConfig.get();
        // With no config yet, the error goes to ConsentHolder.onFormError, which does nothing, so
        // no form is loaded.
        if (param == null) {
            errorListener.onFormError((new ConsentIssue(3, "No available form can be built.")).toFailure());
        } else {
            FormBuilder factory = (FormBuilder) formSource.builderProvider.get();
            factory.config = param;
            ((PrivacyForm) new cv(factory.component, param).o.get()).load(listener, errorListener);
        }

    }
}
