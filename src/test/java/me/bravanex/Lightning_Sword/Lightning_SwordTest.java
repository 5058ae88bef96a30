/*
 * Drives the Lightning_Sword plug-in by feeding text lines to Server.run, then checks the
 * lightning strikes the world recorded and the chat messages each player got. Every test starts
 * fresh: Ann (node ls.*) at 0,64,0 holding a gold sword, and Bob (no nodes) at 5,64,5.
 */
package me.bravanex.Lightning_Sword;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;

import java.util.*;
import java.util.logging.Logger;
import org.bukkit.Server;
import org.junit.*;

public class Lightning_SwordTest {
    private static final String RED = "\u00a7c", YELLOW = "\u00a7e";
    private final List<String> logged = new ArrayList<>();
    private Server server;

    @Before
    public void start() throws Exception {
        // The static sword field outlives each test instance, so it is reset to true first.
        Lightning_Sword.sword = true;
        // List.add returns true, so each record is kept and still logged; setFilter replaces the
        // previous test's filter on the shared logger.
        Logger.getLogger("Minecraft").setFilter(record -> logged.add(record.getMessage()));
        server = new Server(getClass().getClassLoader());
        strikes("join Ann 0 64 0 ls.*", "join Bob 5 64 5", "Ann hold GOLD_SWORD");
    }

    /**
     * All players share one world, so Ann's strikes list holds every strike, for example
     * "[5,64,5]".
     */
    private String strikes(String... lines) {
        for (String line : lines) server.run(line);
        return server.getPlayer("Ann").getWorld().strikes.toString();
    }

    private List<String> messages(String name) { return server.getPlayer(name).messages; }

    @Test
    public void enableAndDisableLogTheNameAndVersion() {
        strikes("stop");
        assertEquals(asList("Lightning_Sword Version 1.0 Has Been Enabled!", "Lightning_Sword Has Been Disabled!"), logged);
    }

    @Test
    public void boltStrikesTheNamedPlayer() {
        // "bob" finds Bob because the name lookup ignores case.
        assertEquals("[5,64,5]", strikes("join Cid 9 64 9 Bukkit.canDoBolt", "Cid /bolt bob"));
        assertEquals(asList(YELLOW + "Bob was struck by lightning. How 'Shocking'"), messages("Cid"));
    }

    @Test
    public void boltErrorsStrikeNothing() {
        // The console's replies go to a plain CommandSender, not to any player list checked here.
        assertEquals("[]", strikes("Ann /bolt", "Ann /bolt Bob Ann", "Ann /bolt Zed", "Bob /bolt Ann", "console /bolt Bob"));
        assertEquals(asList(RED + "Too Few Arguments!", RED + "Too Many Arguments!", RED + "No such player online!"), messages("Ann"));
        assertEquals(asList(RED + "You don't have permission!"), messages("Bob"));
    }

    @Test
    public void lsOffStopsTheSwordAndOnStartsIt() {
        assertEquals("[0,64,0]", strikes("Ann /ls off", "Ann click RIGHT_CLICK_AIR", "Ann /ls on", "Ann click RIGHT_CLICK_AIR"));
        assertEquals(asList(YELLOW + "Lightning Sword turned off!", YELLOW + "Lightning Sword turned on!"), messages("Ann"));
    }

    @Test
    public void zeusStrikesEveryoneButTheCaller() {
        // The expected order follows join order: Bob, then Cid.
        assertEquals("[5,64,5, 9,64,9]", strikes("join Cid 9 64 9", "Ann /ls zeus"));
        assertEquals(asList(YELLOW + "Judgement has been passed."), messages("Ann"));
        assertEquals(asList(YELLOW + "Ann likes to watch the world burn."), messages("Cid"));
    }

    @Test
    public void lsWithoutArgumentOrZeusNodeStrikesNothing() {
        assertEquals("[]", strikes("join Cid 9 64 9 ls.toggle", "Cid /ls", "Cid /ls zeus"));
        assertEquals(asList(RED + "/ls (on/off/zeus)", RED + "You dont have permission!"), messages("Cid"));
    }

    @Test
    public void rightClickStrikesTheWielder() {
        assertEquals("[9,64,9]", strikes("join Cid 9 64 9 ls.use", "Cid hold GOLD_SWORD", "Cid click RIGHT_CLICK_BLOCK"));
    }

    @Test
    public void leftClickInAirStrikesTheFirstSolidBlockOrFiftyOn() {
        // With no block along +x, the strike lands 50 blocks out; once blocks sit at 30 and 20,
        // the walk stops at 20.
        assertEquals("[50,64,0, 20,64,0]", strikes("Ann click LEFT_CLICK_AIR", "block 30 64 0", "block 20 64 0", "Ann click LEFT_CLICK_AIR"));
    }

    @Test
    public void noUseNodeNoGoldSwordOrABlockClickedStrikesNothing() {
        // Cid never holds anything, so his main hand is AIR.
        assertEquals("[]", strikes("Bob hold GOLD_SWORD", "Bob click RIGHT_CLICK_AIR", "join Cid 9 64 9 ls.use", "Cid click RIGHT_CLICK_AIR", "Ann click LEFT_CLICK_BLOCK"));
    }
}
