/*
 * Wraps an EpollClientImpl built in the constructor, forwarding connect, send, heartbeat and
 * release calls to it and turning any integer result other than 1 into a checked exception with an
 * empty message.
 */
package reliable;

import Interface.IUdpReceiver;

import UdpException.UDPSendException;

import com.epoll.EpollClientImpl;

import java.io.IOException;

public class ReliableUDPClient 
{
    private EpollClientImpl client;

    public void connect(String ip , int port) throws Exception
    {
    	int result = client.connect(ip, port);
    	// Any code other than 1, such as 0 or -1, counts as a failed connect.
    	if(result != 1)
    		throw new IOException("");
    }
    
    public void release()
    {
    	client.release();
    }
    
	public void sendData(byte controller,byte[] data) throws UDPSendException
    {
    	int result = client.sendData(controller, data);
    	if(result != 1)
    		throw new UDPSendException("");
    }

    public ReliableUDPClient(int port , IUdpReceiver receiver)
    {
    	client = new EpollClientImpl(port , receiver);
    }
    
    public void startHeart(int interval) throws UDPSendException
    {
    	int result = client.startHeart(interval);
    	if(result != 1)
    		throw new UDPSendException("");
    }
}
