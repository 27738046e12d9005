package com.telberix.stock.mqtt;

import android.content.Context;

import com.telberix.stock.R;
import com.torvalio.lib.util.Logger;
import com.tools.util.EventBus;

import java.beans.PropertyChangeListener;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.paho.android.service.MqttAndroidClient;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;

/**
 * This is a stored connection which can be used to connect to the server
 */

public class Connection {

	// Connection details
	private String 								connectionKey 	= null;
	/**
	 * Instances are built only through create(), so the client URI always matches host, port and
	 * ssl at construction.
	 */
	private String 								clientId 		= null;
	private String 								host 			= null;
	private int 								port 			= 0;

	// Client handle reference
	private ConnectionStatus status 			= ConnectionStatus.NONE;

	private ArrayList<String> 					actions			= null;
	private MqttAndroidClient 					client 			= null;
	private final ArrayList<PropertyChangeListener> propertyListeners = new ArrayList<PropertyChangeListener>();
	private Context								context			= null;

	private boolean								ssl				= true;
	/**
	 * -1 means no connect time has been recorded.
	 */
	private long								lastTime		= -1;
	private MqttConnectOptions callback;

	private final Map<String, Subscription> 	subscriptions 	= new HashMap<String, Subscription>();

	private final ArrayList<ReceivedMessage> 	messages		= new ArrayList<ReceivedMessage>();
	private final ArrayList<MessageListener> messageListeners 	= new ArrayList<MessageListener>();

	public enum ConnectionStatus {
		CONNECTING, CONNECTED, DISCONNECTING, DISCONNECTED, ERROR, NONE
	}

	/**
	 * Creates a new connection object
	 * 
	 * @param connectionHandle
	 *            The key identifying this connection
	 * @param clientId
	 *            The client id for the connection
	 * @param host
	 *            The hostname / ip address of the MQTT broker
	 * @param port
	 *            The port on which to connect
	 * @param context
	 *            The application context
	 * @param client
	 *            The MQTT client
	 * @param ssl
	 *            Whether the connection uses ssl
	 */
	private Connection(String connectionHandle, String clientId, String host,
			int port, Context context, MqttAndroidClient client, boolean ssl)
	{
		// addAction needs a non-null context; if it fails, the entry is dropped silently.
		try {
			connectionKey				= connectionHandle;
			this.clientId 		= clientId;
			this.host 			= host;
			this.port 			= port;
			this.context 		= context;
			this.client 		= client;
			this.ssl			= ssl;
			actions				= new ArrayList<String>();
			addAction("Client: " + clientId + " created");
		} catch (Exception e) {}
	};

	public static Connection create(String connectionHandle, String clientId, String host, int port, Context context, boolean ssl) {
		String uri;

		if(ssl){
            uri = "ssl://"+host+":"+port;
        } else {
            uri = "tcp://"+host+":"+port;
        }

		// Create and store the connection
		MqttAndroidClient client = new MqttAndroidClient(context, uri, clientId);
		return new Connection(connectionHandle, clientId, host, port, context, client, ssl);
	}

	/**
	 * Only the client object is replaced. Subscriptions, messages and listeners stay, and nothing
	 * here subscribes again on the new client.
	 */
	public void reconfigure(String clientId, String host, int port, boolean ssl) {
        try {
            String uri;

            if(ssl){
                uri = "ssl://"+host+":"+port;
            } else {
                uri = "tcp://"+host+":"+port;
            }

            this.clientId 		= clientId;
            this.host 			= host;
            this.port 			= port;
            this.ssl			= ssl;

            // Create and store the connection
            client = new MqttAndroidClient(context, uri, clientId);
        } catch (Exception e) {}
    }
	/**
	 * Record an action taken on this client
	 * 
	 * @param action
	 *            The action to add
	 */

	public void addAction(String action) {
		try {
			String time = SimpleDateFormat.getDateTimeInstance(
					SimpleDateFormat.SHORT, SimpleDateFormat.SHORT).format(
					new Date());

			Object[] args = new Object[1];
			args[0] = time;

			String timestamp = context.getString(R.string.timestamp, args);

			// The formatted timestamp is appended directly after the action text.
			actions.add(action + timestamp);
		} catch (Exception e) {}
	}

	/**
	 * Returns a client handle that can be used to identify this client
	 * 
	 * @return A client handle
	 */

	public String getConnectionKey() {
		return connectionKey;
	}

	/**
	 * Get the connection status
	 * 
	 * @return true if connected
	 */
	public boolean isConnected() {
		return (status == ConnectionStatus.CONNECTED);
	}

	/**
	 * Sets the connection status
	 * 
	 * @param connectStatus the new status
	 */
	public void setStatus(ConnectionStatus connectStatus) {
		this.status = connectStatus;
	}

	/**
	 * Return a string representation of this Connection
	 * 
	 * @return the client id followed by a line break
	 */
	public String toString() {
		StringBuffer result = new StringBuffer();
		result.append(clientId + "\n ");
		return result.toString();
	}

	/**
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	public boolean equals(Object o) {
		boolean result = false;
		if (o instanceof Connection) {
			result = connectionKey.equals(((Connection) o).connectionKey);
		}
		return result;
	}

	/**
	 * Get the client id for this connection
	 * 
	 * @return String the client id
	 */
	public String getId() {
		return clientId;
	}

	/**
	 * Get the host name
	 * 
	 * @return String host name for this connection
	 */
	public String getHostName() {
		return host;
	}

	/**
	 * Get the MQTT client
	 * 
	 * @return the MqttAndroidClient of this connection
	 */
	public MqttAndroidClient getClient() {
		return client;
	}


	/**
	 * Sets  Callback
	 */
	public void setCallback(MqttConnectOptions callback) {
		this.callback = callback;
	}

	/**
	 * Get Callback
	 *
	 * @return p the Callback
	 */
	public MqttConnectOptions getCallback() {
		return callback;
	}

	/**
	 * Add a PropertyChangeListener
	 * 
	 * @param propertyListener
	 *            the PropertyChangeListener
	 */
	public void addPropertyChangeListener(PropertyChangeListener propertyListener) {
		propertyListeners.add(propertyListener);
	}

	/**
	 * Get the connection port
	 * 
	 * @return the port
	 */
	public int getPort() {
		return port;
	}

	/**
	 * Get ssl setting
	 * 
	 * @return 1 if ssl is used, else 0
	 */
	public int getSslFlag() {
		if (ssl) {
			return 1;
		} else {
			return 0;
		}
	}

	/**
	 * Set the last connect time
	 * @param lastTime the lastTime to set
	 */
	public void setLastTime(long lastTime) {
		this.lastTime = lastTime;
	}

	/**
	 * Get the last connect time
	 * @return the lastTime
	 */
	public long getLastTime() {
		return lastTime;
	}

	/**
	 * Adds a new subscription topic to the current list.
	 * 
	 * @param newSubscription
	 *            The new topic filter to subscribe to
	 * @throws MqttException
	 */

	public void subscribe(Subscription newSubscription)
			throws MqttException {

		// if already subscribed return
		boolean alreadySubscribed = subscriptions.containsKey(newSubscription
				.getTopic());

		Logger.logDebug("messageArrived : topic " + newSubscription
				.getTopic() + " : "+ alreadySubscribed);


		// A repeated topic is ignored, so the first Subscription object and its QoS stay in place.
		if (!alreadySubscribed) {
			try {
				// subscribe
				String[] topics = {newSubscription.getTopic()};
				// The broker subscribe is asynchronous, and ActionListener reports its outcome.
				// The entry below is persisted and stored before the broker confirms it.
				ActionListener subListener = new ActionListener(
						context, ActionListener.Action.SUBSCRIBE, this,
						topics);
				getClient().subscribe(newSubscription.getTopic(), newSubscription.getQos(),
						null, subListener);

				// store it in persistence
				Persistence persistence = new Persistence(
						context);
				newSubscription.setPersistenceId(persistence
						.persistSubscription(newSubscription));

				subscriptions.put(newSubscription.getTopic(), newSubscription);
			} catch (Exception e) {
				// If the subscribe call throws, nothing is persisted or stored. The exception is
				// only logged, not rethrown.
				Logger.logDebug("messageArrived : addNewSubscription " + e.toString());
			}
		}

	}

	/**
	 * Removes a subscription from this connection and from persistence.
	 * 
	 * @param subscription the subscription to remove
	 */
	public void removeSubscription(Subscription subscription){
		try {
			// The unsubscribe request goes out before the local removal. If it throws, the map and
			// persistence are left unchanged.
			if (subscriptions.containsKey(subscription.getTopic())){
				getClient().unsubscribe(subscription.getTopic());
				subscriptions.remove(subscription.getTopic());
				Persistence persistence = new Persistence(
						context);
				// remove it from persistence
				persistence.deleteSubscription(subscription);
			}
		} catch (Exception e){
			Logger.logDebug("messageArrived : unsubscribe " + e.toString());
		}
	}

	/**
	 * Restores a list of subscriptions when the Client goes
	 * through a restart.
	 * 
	 * @param subs A list of the subscriptions from persistence.
	 */
	public void restoreSubscriptions(ArrayList<Subscription> subs){
		try {
			// This only refills the map; it neither subscribes on the client nor persists. A later
			// entry with the same topic replaces an earlier one.
			for (Subscription s : subs) {
				subscriptions.put(s.getTopic(), s);
			}
		}catch (Exception e){
		}
	}

	/**
	 * Returns the current list of subscriptions.
	 * 
	 * @return An <code>ArrayList</code> of current subscriptions
	 */
	public ArrayList<Subscription> getSubscriptions() {
		// The result is a fresh copy in HashMap order, so no particular order is guaranteed.
		ArrayList<Subscription> subs = new ArrayList<Subscription>();
		subs.addAll(subscriptions.values());
		return subs;
	}

	/**
	 * Adds a <code>MessageListener</code> for receiving messages.
	 * 
	 * @param messageListener
	 *            The <code>MessageListener</code> that should act on incoming
	 *            messages
	 */

	public void addMessageListener(MessageListener messageListener) {
		messageListeners.add(messageListener);
	}

	/**
	 * Removes a <code>MessageListener</code>.
	 * 
	 * @param messageListener
	 *            The <code>MessageListener</code> object to remove
	 */

	public void removeMessageListener(MessageListener messageListener) {
		messageListeners.remove(messageListener);
	}

	public void handleMessage(String topic, MqttMessage message) {
		try {
			ReceivedMessage msg = new ReceivedMessage(topic, message);
			Logger.logDebug("messageArrived : " + topic
					+ " "
					+ getConnectionKey() + " "
					+ hashCode() + " "
					+ msg.toString()
					+ " ");

			// Newest first: each message goes to index 0, and nothing here trims the list.
			messages.add(0, msg);

			// The payload is stored and the event posted only for known topics. Listeners below
			// get every message, subscribed or not.
			if (subscriptions.containsKey(topic)) {
				subscriptions.get(topic).setPayload(
						new String(message.getPayload()));
				EventBus.getInstance().post(msg);
			}

			// call message listeners
			for (MessageListener listener : messageListeners) {
				// If one listener throws, the remaining listeners are skipped for this message.
				listener.messageArrived(msg);
			}
		} catch (Exception e){
			Logger.logDebug("messageArrived : messageArrived " + e.toString());
		}

	}

	/**
	 * Returns the current list of messages.
	 * 
	 * @return An <code>ArrayList</code> of current messages
	 */
	public ArrayList<ReceivedMessage> getMessages() {
		// The internal list itself is returned, so caller changes alter this connection's history.
		return messages;
	}

	/**
	 * Removes subscription from this connection
	 * 
	 * @param topic
	 */
	public void unsubscribe(String topic) {
		try {
			if (subscriptions.containsKey(topic)){
				// Unlike removeSubscription, this deletes the stored Subscription, the one that
				// carries the persistence id.
				Subscription s = subscriptions.get(topic);
				getClient().unsubscribe(topic);
				subscriptions.remove(topic);
				Persistence persistence = new Persistence(
						context);
				// remove it from persistence
				persistence.deleteSubscription(s);
			}
		} catch (Exception e){
			Logger.logDebug("messageArrived : unsubscribe " + e.toString());
		}
	}

	/**
	 * host, port and ssl are not updated to match the new client.
	 */
	public void setClient(MqttAndroidClient client) {
		this.client = client;
	}

}
