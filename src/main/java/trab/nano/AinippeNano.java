package trab.nano;

import robocode.AdvancedRobot;
import robocode.ScannedRobotEvent;
import robocode.util.Utils;

public class AinippeNano extends AdvancedRobot
{
	// history of the enemy's lateral velocity, newest first
	static StringBuffer buffer=new StringBuffer("\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0");
	public void run(){
		turnRadarRightRadians(Double.POSITIVE_INFINITY);
	}
	public void onScannedRobot(ScannedRobotEvent e){
		double absbearing_rad=getHeadingRadians()+e.getBearingRadians();
		double power=Math.min(Math.min(2,getEnergy()/7),e.getEnergy()/4);
		int j;
		int index;
		double guessfactor = 0;
		// Negative velocities wrap in the char cast; the byte cast when reading restores the sign.
		buffer.insert(0,(char)(e.getVelocity()*Math.sin(e.getHeadingRadians()-absbearing_rad)));
		// find the longest earlier match of the most recent movement
		j=30;
		do{
		// When no suffix matches, j reaches 0 and the empty string matches at 1, so the loop
		// always ends.
		index=buffer.indexOf(buffer.substring(0, j--), 1);
		}while (index<0);
		// replay the movement that followed the match over the bullet's flight time
		for(int i=0;i<e.getDistance()/(20-3*power);i++)
			guessfactor+=Math.asin(((byte)buffer.charAt(Math.max(index-i,0)))/e.getDistance());
		setTurnGunRightRadians(Utils.normalRelativeAngle(absbearing_rad-getGunHeadingRadians()+guessfactor));
		setFire(power);
		setTurnRightRadians(Math.cos(e.getBearingRadians()));
		setAhead(Math.sin(e.getEnergy()*5)*500);
		setTurnRadarLeftRadians(getRadarTurnRemaining());

        }
}
