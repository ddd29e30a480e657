/*
 * Wraps an EpollServerImpl created in the constructor; accept, sendData and startHeart each
 * forward to it and raise an exception with an empty message when the returned code is not 1,
 * while release forwards without checking.
 */
package reliable;

import Interface.IUdpReceiver;

import UdpException.UDPAcceptTimeOutException;
import UdpException.UDPSendException;

import com.epoll.EpollServerImpl;

public class ReliableUDPServer
{
    private EpollServerImpl server;
    
   
	public void sendData(byte controller,byte[] data) throws UDPSendException
    {
    	int result = server.sendData(controller, data);
    	if(result != 1)
    		throw new UDPSendException("");
    }

    public ReliableUDPServer(int port , IUdpReceiver receiver)
    {
    	server = new EpollServerImpl(port , receiver);
    }
    
    public void accept(int timeOut) throws UDPAcceptTimeOutException
    {
    	int result = server.accept(timeOut);
    	// Any result other than 1 is reported as an accept timeout, whatever the underlying cause.
    	if(result != 1)
    		throw new UDPAcceptTimeOutException("");
    }
    
    public void startHeart(int interval) throws UDPSendException
    {
    	int result = server.startHeart(interval);
    	if(result != 1)
    		throw new UDPSendException("");
    }
    
    public void release()
    {
    	server.release();
    }
}
