/*
 * Defines a binder IPC contract through which a client process asks a bank service to encrypt,
 * decrypt or sign byte arrays, look up values and maps, and report its status, version and serial
 * number. The nested stub receives each incoming transaction, unpacks the arguments and calls the
 * service's own implementation of the methods. The private proxy packs each call the other way.
 * Both sides must agree on the descriptor token, the transaction numbers 1 to 10, and the order of
 * the fields in every parcel. asInterface decides whether a caller gets the local object or a
 * proxy.
 */
package cn.gov.gallador.tsm.client.mobile.android.bank.service;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.Map;

public interface BankService extends IInterface
{

	/**
	 * Sent as transaction 1 with a single byte-array field, and the reply carries a single byte
	 * array back.
	 */
	public abstract byte[] encrypt(byte[] data) throws RemoteException;

	public abstract byte[] decrypt(byte[] data) throws RemoteException;

	/**
	 * Sent as transaction 7, with the data array written before the string, so the stub must read
	 * them in that same order.
	 */
	public abstract byte[] signData(byte[] arg0, String arg1)
			throws RemoteException;

	public abstract String queryValue(String arg0) throws RemoteException;

	/**
	 * Sent as transaction 6, and the result travels through writeMap and readHashMap, so its keys
	 * and values must be types a Parcel can write.
	 */
	public abstract Map queryMap(String arg0, String arg1)
			throws RemoteException;

	/**
	 * Booleans cross the binder as an int written as 1 or 0, and the proxy reads any nonzero value
	 * as true.
	 */
	public abstract boolean isReady() throws RemoteException;

	public abstract boolean isEnabled() throws RemoteException;

	public abstract boolean isSupported(String arg0) throws RemoteException;

	public abstract String getVersion() throws RemoteException;

	public abstract String getSerialNumber() throws RemoteException;

	/**
	 * A service subclasses this stub and implements the interface methods, and onTransact routes
	 * each transaction code to one of them.
	 */
	public static abstract class BankServiceStub extends Binder implements
			BankService
	{

		public static BankService asInterface(IBinder obj)
		{
			// A null binder yields null rather than a proxy that wraps nothing.
			if (obj == null)
				return null;
			// queryLocalInterface returns an object only when the binder lives in this process and
			// was registered under this descriptor, and in that case calls skip parceling
			// altogether.
			IInterface iin = obj
					.queryLocalInterface("cn.gov.gallador.tsm.client.mobile.android.bank.service.IServiceForBank");
			if (iin != null && (iin instanceof BankService))
				return (BankService) iin;
			else
				return new BankServiceProxy(obj);
		}

		@Override
		public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
				throws RemoteException
		{
			// Shared by the three cases that return a byte array.
			byte resultByte[];
			switch (code)
			{
			// Answers the framework's descriptor query, so a caller can check which interface the
			// binder speaks.
			case INTERFACE_TRANSACTION:
				reply.writeString("cn.gov.gallador.tsm.client.mobile.android.bank.service.IServiceForBank");
				return true;

			case 1:
				// enforceInterface consumes the token the proxy wrote first and throws if it does
				// not match, so it must run before any argument is read.
				data.enforceInterface("cn.gov.gallador.tsm.client.mobile.android.bank.service.IServiceForBank");
				byte tempByte0[] = data.createByteArray();
				resultByte = encrypt(tempByte0);
				// The no-exception header must come before the result, because the proxy calls
				// readException before it reads the value.
				reply.writeNoException();
				reply.writeByteArray(resultByte);
				return true;

			case 2:
				data.enforceInterface("cn.gov.gallador.tsm.client.mobile.android.bank.service.IServiceForBank");
				byte tempByte1[] = data.createByteArray();
				resultByte = decrypt(tempByte1);
				reply.writeNoException();
				reply.writeByteArray(resultByte);
				return true;

			case 7:
				data.enforceInterface("cn.gov.gallador.tsm.client.mobile.android.bank.service.IServiceForBank");
				byte tmpData[] = data.createByteArray();
				String tmpAlgorithm = data.readString();
				resultByte = signData(tmpData, tmpAlgorithm);
				reply.writeNoException();
				reply.writeByteArray(resultByte);
				return true;

			case 3:
				data.enforceInterface("cn.gov.gallador.tsm.client.mobile.android.bank.service.IServiceForBank");
				String tmpKey = data.readString();
				String tmpVal = queryValue(tmpKey);
				reply.writeNoException();
				reply.writeString(tmpVal);
				return true;

			case 6:
				data.enforceInterface("cn.gov.gallador.tsm.client.mobile.android.bank.service.IServiceForBank");
				String keyPrefix = data.readString();
				String certType = data.readString();
				Map queryMap = queryMap(keyPrefix, certType);
				reply.writeNoException();
				// The map is written with writeMap, which pairs with readHashMap in the proxy's
				// queryMap.
				reply.writeMap(queryMap);
				return true;

			case 4:
				data.enforceInterface("cn.gov.gallador.tsm.client.mobile.android.bank.service.IServiceForBank");
				boolean _result = isReady();
				reply.writeNoException();
				// For example, a ready service puts 1 into the reply, and the proxy turns that
				// back into true.
				reply.writeInt(_result ? 1 : 0);
				return true;

			case 5:
				data.enforceInterface("cn.gov.gallador.tsm.client.mobile.android.bank.service.IServiceForBank");
				boolean result_isEnabled = isEnabled();
				reply.writeNoException();
				reply.writeInt(result_isEnabled ? 1 : 0);
				return true;

			case 8:
				data.enforceInterface("cn.gov.gallador.tsm.client.mobile.android.bank.service.IServiceForBank");
				String algorithm = data.readString();
				boolean result_isSupported = isSupported(algorithm);
				reply.writeNoException();
				reply.writeInt(result_isSupported ? 1 : 0);
				return true;

			case 9:
				data.enforceInterface("cn.gov.gallador.tsm.client.mobile.android.bank.service.IServiceForBank");
				String version = getVersion();
				reply.writeNoException();
				reply.writeString(version);
				return true;

			case 10:
				data.enforceInterface("cn.gov.gallador.tsm.client.mobile.android.bank.service.IServiceForBank");
				String sn = getSerialNumber();
				reply.writeNoException();
				reply.writeString(sn);
				return true;
			}
			// Codes not listed here fall through to Binder's default handling.
			return super.onTransact(code, data, reply, flags);
		}

		private static final class BankServiceProxy implements BankService
		{
			/**
			 * This is the remote service's binder. It is set once in the constructor and is what
			 * asBinder exposes.
			 */
			private IBinder remote;

			BankServiceProxy(IBinder remote)
			{
				this.remote = remote;
			}

			@Override
			public final IBinder asBinder()
			{
				return remote;
			}

			@Override
			public final byte[] encrypt(byte data[]) throws RemoteException
			{
				// Both parcels come from the pool, and the finally block recycles them even when
				// transact or readException throws.
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				byte _result[];
				try
				{
					_data
							.writeInterfaceToken("cn.gov.gallador.tsm.client.mobile.android.bank.service.IServiceForBank");
					_data.writeByteArray(data);
					// A flags value of 0 makes the call block until the stub has written its
					// reply.
					remote.transact(1, _data, _reply, 0);
					// readException rethrows any exception the service side recorded in place of
					// the no-exception header, so the result is read only after a clean reply.
					_reply.readException();
					_result = _reply.createByteArray();
				} finally
				{
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}

			@Override
			public final byte[] decrypt(byte data[]) throws RemoteException
			{
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				byte _result[];
				try
				{
					_data
							.writeInterfaceToken("cn.gov.gallador.tsm.client.mobile.android.bank.service.IServiceForBank");
					_data.writeByteArray(data);
					remote.transact(2, _data, _reply, 0);
					_reply.readException();
					_result = _reply.createByteArray();
				} finally
				{
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}

			@Override
			public final byte[] signData(byte data[], String algorithm)
					throws RemoteException
			{
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				byte _result[];
				try
				{
					_data
							.writeInterfaceToken("cn.gov.gallador.tsm.client.mobile.android.bank.service.IServiceForBank");
					_data.writeByteArray(data);
					_data.writeString(algorithm);
					// Uses code 7 to match the stub's signData case, with the arguments written in
					// the order the stub reads them.
					remote.transact(7, _data, _reply, 0);
					_reply.readException();
					_result = _reply.createByteArray();
				} finally
				{
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}

			@Override
			public final String queryValue(String key) throws RemoteException
			{
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				String _result;
				try
				{
					_data
							.writeInterfaceToken("cn.gov.gallador.tsm.client.mobile.android.bank.service.IServiceForBank");
					_data.writeString(key);
					remote.transact(3, _data, _reply, 0);
					_reply.readException();
					_result = _reply.readString();
				} finally
				{
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}

			@Override
			public final Map queryMap(String keyPrefix, String certType)
					throws RemoteException
			{
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				Map _result;
				try
				{
					_data
							.writeInterfaceToken("cn.gov.gallador.tsm.client.mobile.android.bank.service.IServiceForBank");
					_data.writeString(keyPrefix);
					_data.writeString(certType);
					remote.transact(6, _data, _reply, 0);
					_reply.readException();
					// Passing this class's loader lets any Parcelable values inside the map be
					// rebuilt on this side.
					_result = _reply.readHashMap(BankServiceProxy.class
							.getClassLoader());
				} finally
				{
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}

			@Override
			public final boolean isReady() throws RemoteException
			{
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				boolean _result;
				try
				{
					_data
							.writeInterfaceToken("cn.gov.gallador.tsm.client.mobile.android.bank.service.IServiceForBank");
					remote.transact(4, _data, _reply, 0);
					_reply.readException();
					// A nonzero int means true, which mirrors the 1 or 0 the stub writes.
					_result = _reply.readInt() != 0;
				} finally
				{
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}

			@Override
			public final boolean isEnabled() throws RemoteException
			{
				// The false default is returned only if the reply parses without that assignment
				// being skipped. A failed call throws out of the method instead of returning
				// false.
				boolean result = false;
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				try
				{
					_data
							.writeInterfaceToken("cn.gov.gallador.tsm.client.mobile.android.bank.service.IServiceForBank");
					remote.transact(5, _data, _reply, 0);
					_reply.readException();
					result = _reply.readInt() != 0;

				} finally
				{
					_reply.recycle();
					_data.recycle();
				}
				return result;
			}

			@Override
			public final boolean isSupported(String algorithm)
					throws RemoteException
			{
				boolean result = false;
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				try
				{
					_data
							.writeInterfaceToken("cn.gov.gallador.tsm.client.mobile.android.bank.service.IServiceForBank");
					_data.writeString(algorithm);
					// The algorithm string is the only argument after the token, and it matches
					// case 8 in the stub.
					remote.transact(8, _data, _reply, 0);
					_reply.readException();
					result = _reply.readInt() != 0;
				} finally
				{
					_reply.recycle();
					_data.recycle();
				}
				return result;
			}

			@Override
			public final String getVersion() throws RemoteException
			{
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				String _result;
				try
				{
					_data
							.writeInterfaceToken("cn.gov.gallador.tsm.client.mobile.android.bank.service.IServiceForBank");
					remote.transact(9, _data, _reply, 0);
					_reply.readException();
					_result = _reply.readString();
				} finally
				{
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}

			@Override
			public final String getSerialNumber() throws RemoteException
			{
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				String _result;
				try
				{
					_data
							.writeInterfaceToken("cn.gov.gallador.tsm.client.mobile.android.bank.service.IServiceForBank");
					// This call carries only the token, and the reply string is whatever the
					// service's getSerialNumber returned, which may be null.
					remote.transact(10, _data, _reply, 0);
					_reply.readException();
					_result = _reply.readString();
				} finally
				{
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}
		}

	}

}
