package a6;

import android.os.RemoteException;

import d7.ObjectWrapper;

import java.util.Map;

import v5.OnAdInspectorClosedListener;

public interface IMobileAdsService {
    void k() throws RemoteException;

    // Adapter class name to whether it is ready.
    Map<String, Boolean> j() throws RemoteException;

    void U1() throws RemoteException;

    String F1() throws RemoteException;

    void l0(AdInspectorParcel adInspectorParcel, OnAdInspectorClosedListener listener) throws RemoteException;

    void O2(ObjectWrapper context, String adUnitId) throws RemoteException;

    void r(boolean enabled) throws RemoteException;

    void z1(String adapterClassName) throws RemoteException;

    void X3(boolean muted) throws RemoteException;

    void q1(float volume) throws RemoteException;

    void p(String plugin) throws RemoteException;

    void B1(RequestConfigurationParcel requestConfigurationParcel) throws RemoteException;
}
