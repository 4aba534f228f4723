/*
 * Runs ten-round Robocode battles of the AinippeNano robot against sample opponents and asserts
 * how many rounds it wins. The wins helper fills shared static counters through a battle listener,
 * so a test reads lost only after calling it.
 */
package trab.nano;

import static org.junit.Assert.*;
import java.io.File;
import org.junit.Test;
import robocode.control.*;
import robocode.control.events.*;
import robocode.control.snapshot.*;

public class AinippeNanoTest
{
	static int wins,lost;
	static int wins(String foe){
		RobocodeEngine r=new RobocodeEngine(new File("target"));
		lost=0;
		r.addBattleListener(new BattleAdaptor(){
			public void onTurnEnded(TurnEndedEvent e){
				IRobotSnapshot[] s=e.getTurnSnapshot().getRobots();
				// Counts a turn when the opponent is alive and the radar heading is more than 90
				// degrees off the bearing to it; atan2(dx,dy) gives the clockwise-from-north
				// bearing.
				if(s[1].getEnergy()>0&&Math.cos(s[0].getRadarHeading()-Math.atan2(s[1].getX()-s[0].getX(),s[1].getY()-s[0].getY()))<0)lost++;
			}
			public void onBattleCompleted(BattleCompletedEvent e){
				wins=e.getIndexedResults()[0].getFirsts();
			}
		});
		// Passing true makes runBattle wait until the battle ends, so wins is set before it is
		// returned.
		r.runBattle(new BattleSpecification(10,new BattlefieldSpecification(),r.getLocalRepository("trab.nano.AinippeNano*,"+foe)),true);
		r.close();
		return wins;
	}
	@Test
	public void radarHoldsAndGunKillsSittingDuck(){
		assertEquals(10,wins("sample.SittingDuck"));
		assertTrue(lost<100);
	}
	@Test
	public void patternGunBeatsWalls(){
		assertTrue(wins("sample.Walls")>5);
	}
	@Test
	public void movementBeatsTrackFire(){
		assertTrue(wins("sample.TrackFire")>5);
	}
}
