/*
 * Exercises the iftar table, chair and serving plate through right-clicks and left-clicks by
 * GameTestBase's player, who is named Dev in messages and triggers. Most tests start from
 * setTable: a table at T, a chair at C on its south side and a plate whose block entity is read at
 * P. use, sit, standUp and leftClick turn a position and a fractional point into clicks. drops
 * gathers the item entities around P and then deletes them, so each call sees only what fell since
 * the last one. Fasting and thirst are read through capabilities, and outcomes are checked through
 * action bar text and fired trigger strings.
 */
package net.dralalin.ramadancraft.block;

import static net.dralalin.ramadancraft.block.RamadanTableBlockAdvanced.*;
import static net.dralalin.ramadancraft.block.ServingPlateBlock.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.Set;

import net.dralalin.ramadancraft.GameTestBase;
import net.dralalin.ramadancraft.block.entity.ServingPlateBlockEntity;
import net.dralalin.ramadancraft.data.FastingDataProvider;
import net.dralalin.ramadancraft.data.IFastingData;
import net.dralalin.ramadancraft.item.ModItems;
import net.dralalin.ramadancraft.item.SherbetJugItem;
import net.dralalin.ramadancraft.thirst.PlayerThirst;
import net.dralalin.ramadancraft.thirst.PlayerThirstProvider;
import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.fml.ModLoader;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import snownee.jade.api.BlockAccessor;
import snownee.jade.impl.ItemElement;
import snownee.jade.impl.PluginConfig;
import snownee.jade.impl.Tooltip;

/** The iftar table, its chairs and the serving plate, driven by Dev's clicks. */
class IftarTableTest extends GameTestBase {
    /**
     * C is T shifted one block in +z, the chair's side; P is where setTable reads the plate's
     * block entity.
     */
    static final BlockPos T = new BlockPos(0, 64, 0), C = new BlockPos(0, 64, 1), P = T.m_7494_();
    /** Points on a south-facing plate's parts (block fractions). */
    static final Vec3 GLASS = new Vec3(0.125, 0.16, 0.2), JAR = new Vec3(0.875, 0.05, 0.2),
            FORK = new Vec3(0.1, 0.01, 0.6), PLATE = new Vec3(0.5, 0.1, 0.6);

    @BeforeEach
    void floor() {
        // A 7 by 7 layer at y 63, one below T and C, so items placed at y 64 always have a block
        // to be clicked on.
        for (int x = -3; x <= 3; x++) for (int z = -3; z <= 3; z++) level.m_46597_(new BlockPos(x, 63, z), Blocks.f_50493_.m_49966_());
    }

    InteractionResult use(Player p, Item item, BlockPos pos, Vec3 at) {
        // Replaces whatever the main hand held with exactly one of the item.
        p.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(item));
        return use(p, pos, at);
    }

    InteractionResult use(Player p, BlockPos pos, Vec3 at) {
        // The fraction is shifted by pos into world coordinates. The face is always UP, so parts
        // of the plate are told apart only by where the hit lands.
        return p.rightClick(new BlockHitResult(at.m_82520_(pos.m_123341_(), pos.m_123342_(), pos.m_123343_()), Direction.UP, pos, false));
    }

    /** Places the block item on the floor block below pos, the player facing yaw. */
    void place(Item item, BlockPos pos, float yaw) {
        player.m_146922_(yaw);
        // Clicks the top of the block below pos (hit y 1 in its fractions), so the item lands at
        // pos itself.
        use(player, item, pos.m_7495_(), new Vec3(0.5, 1, 0.5));
    }

    /** Table, chair south of it facing north, plate on the table: Dev looks north from the chair's side. */
    ServingPlateBlockEntity setTable() {
        // Yaw 0 for the table and chair gives a chair facing north, toward T, as
        // chairSeatsThePlayer asserts.
        place(ModItems.RAMADAN_TABLE.get(), T, 0);
        place(ModItems.RAMADAN_CHAIR.get(), C, 0);
        // Yaw 180 while placing gives a plate facing south, which the GLASS, JAR, FORK and PLATE
        // points assume.
        player.m_146922_(180);
        use(player, ModItems.EMPTY_PLATE.get(), T, new Vec3(0.5, 1, 0.5));
        return (ServingPlateBlockEntity) level.m_7702_(P);
    }

    void lookAt(Player p, Vec3 target) {
        // Vector from the point m_146892_ gives to the target. The first angle is atan2(-dx, dz)
        // in degrees and the second is minus the elevation. For example, a target straight in +z
        // (dx 0) gives 0, and a target below that point gives a positive second angle.
        Vec3 d = target.m_82546_(p.m_146892_());
        p.m_146922_((float) Math.toDegrees(Math.atan2(-d.f_82479_, d.f_82481_)));
        p.m_146926_((float) -Math.toDegrees(Math.atan2(d.f_82480_, Math.sqrt(d.f_82479_ * d.f_82479_ + d.f_82481_ * d.f_82481_))));
    }

    /** Dev, standing south of the table, left-clicks the part of the plate at the point. */
    void leftClick(Vec3 at) {
        // Two blocks south of the table, where the clicked part stays within the distance of 5
        // passed below.
        player.m_6021_(0.5, 64, 2.5);
        lookAt(player, at.m_82520_(P.m_123341_(), P.m_123342_(), P.m_123343_()));
        HitResult hit = player.m_19907_(5, 0, false);
        // attackBlock gets the block and face from the computed hit, not P, so aiming at the wrong
        // part shows up as a wrong drop.
        player.attackBlock(((BlockHitResult) hit).m_82425_(), ((BlockHitResult) hit).m_82434_());
    }

    List<Item> drops() {
        // Searches one block around P; the expected lists in the tests follow the order this
        // search returns.
        List<Item> items = level.m_45976_(ItemEntity.class, new AABB(P).m_82400_(1)).stream().map(e -> e.m_32055_().m_41720_()).toList();
        // Deleting the items means the next call reports only new drops;
        // plateDropsEverythingWhenTheTableGoes calls drops once just to clear the area.
        level.entities.removeIf(e -> e instanceof ItemEntity);
        return items;
    }

    BlockState plate() {
        return level.m_8055_(P);
    }

    @Test
    void tablesJoin() {
        place(ModItems.RAMADAN_TABLE.get(), T, 0);
        place(ModItems.RAMADAN_TABLE.get(), T.m_122029_(), 0);
        BlockState west = level.m_8055_(T), east = level.m_8055_(T.m_122029_());
        // With tables at T and east of it, the shared side loses its cloth and legs on both
        // tables, and the outer sides keep theirs.
        assertFalse(west.m_61143_(CLOTH_EAST) || west.m_61143_(LEG_NE) || west.m_61143_(LEG_SE));
        assertTrue(west.m_61143_(CLOTH_WEST) && west.m_61143_(LEG_NW) && west.m_61143_(CLOTH_NORTH));
        assertFalse(east.m_61143_(CLOTH_WEST) || east.m_61143_(LEG_NW) || east.m_61143_(LEG_SW));
        assertTrue(east.m_61143_(CLOTH_EAST) && east.m_61143_(LEG_SE));
        // A third table south of T also takes T's south cloth and south-west leg away.
        place(ModItems.RAMADAN_TABLE.get(), T.m_122019_(), 0);
        assertFalse(level.m_8055_(T).m_61143_(CLOTH_SOUTH) || level.m_8055_(T).m_61143_(LEG_SW));
        // Once T is broken its neighbours change back: the east table regains its west cloth and
        // legs, and the south one its north cloth.
        player.destroyBlock(T);
        east = level.m_8055_(T.m_122029_());
        assertTrue(east.m_61143_(CLOTH_WEST) && east.m_61143_(LEG_NW) && east.m_61143_(LEG_SW));
        assertTrue(level.m_8055_(T.m_122019_()).m_61143_(CLOTH_NORTH));
    }

    @Test
    void chairSeatsThePlayer() {
        place(ModItems.RAMADAN_CHAIR.get(), C, 0);
        assertEquals(Direction.NORTH, level.m_8055_(C).m_61143_(RamadanChairBlock.FACING));
        sit(player, C);
        ChairEntity seat = assertInstanceOf(ChairEntity.class, player.m_20202_());
        // Clicking the chair again while seated must not add a second seat entity.
        use(player, C, new Vec3(0.5, 0.4, 0.5));
        assertEquals(1, level.m_45976_(ChairEntity.class, new AABB(C)).size());
        standUp();
        assertFalse(player.m_20159_());
        // Standing up removes the seat entity, so no empty seat is left behind.
        assertTrue(seat.m_213877_(), "the seat goes when the player stands up");
        sit(player, C);
        seat = (ChairEntity) player.m_20202_();
        // Breaking the chair unseats the player within one tick and removes the seat too.
        player.destroyBlock(C);
        tick(1);
        assertFalse(player.m_20159_());
        assertTrue(seat.m_213877_());
    }

    @Test
    void plateTakesItsParts() {
        ServingPlateBlockEntity be = setTable();
        assertNotNull(be);
        assertEquals(Direction.SOUTH, plate().m_61143_(FACING));
        // All four parts are offered at the plate centre; each item goes to its own slot whatever
        // the point.
        use(player, ModItems.EMPTY_GLASS.get(), P, PLATE);
        use(player, ModItems.EMPTY_DATE_JAR.get(), P, PLATE);
        use(player, ModItems.FORK_AND_SPOON.get(), P, PLATE);
        use(player, ModItems.RAMADAN_PITA.get(), P, PLATE);
        assertTrue(plate().m_61143_(HAS_GLASS) && plate().m_61143_(HAS_DATE_JAR) && plate().m_61143_(HAS_FORK_SPOON) && plate().m_61143_(HAS_FOOD));
        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(ModItems.DATE.get(), 7));
        // Seven dates and six clicks: the jar stops at 5, so the sixth click takes nothing and 2
        // dates remain in the hand.
        for (int i = 0; i < 6; i++) use(player, P, JAR);
        assertEquals(5, plate().m_61143_(DATES));
        assertEquals(2, player.m_21205_().m_41613_());
        ItemStack jug = new ItemStack(ModItems.SHERBET_JUG.get());
        // A jug at fill level 3: one pour fills the glass and leaves it at 2.
        SherbetJugItem.setContent(jug, "apple_sherbet", 3);
        player.m_21008_(InteractionHand.MAIN_HAND, jug);
        use(player, P, GLASS);
        assertTrue(plate().m_61143_(HAS_DRINK));
        assertEquals(SherbetType.APPLE_SHERBET, plate().m_61143_(SHERBET_TYPE));
        assertEquals(2, SherbetJugItem.getFillLevel(jug));
        use(player, P, GLASS);
        assertEquals(2, SherbetJugItem.getFillLevel(jug), "a full glass takes no more");
        // The glass slot is taken, so a second glass is refused with FAIL and stays in the hand.
        assertEquals(InteractionResult.FAIL, use(player, ModItems.EMPTY_GLASS.get(), P, PLATE));
        assertEquals(1, player.m_21205_().m_41613_());
    }

    @Test
    void plateOnlyOnAFreeTableTop() {
        // No table below the click point yet, so the plate item passes and nothing is placed.
        assertEquals(InteractionResult.PASS, use(player, ModItems.EMPTY_PLATE.get(), T.m_7495_(), new Vec3(0.5, 1, 0.5)));
        assertTrue(level.m_8055_(T).m_60795_());
        place(ModItems.RAMADAN_TABLE.get(), T, 0);
        // A block already stands at P, so the plate has no free top and the item is kept.
        level.m_46597_(P, Blocks.f_50493_.m_49966_());
        assertEquals(InteractionResult.FAIL, use(player, ModItems.EMPTY_PLATE.get(), T, new Vec3(0.5, 1, 0.5)));
        assertEquals(1, player.m_21205_().m_41613_());
    }

    @Test
    void plateDropsEverythingWhenTheTableGoes() {
        setTable();
        use(player, ModItems.WATER_GLASS.get(), P, PLATE);
        use(player, ModItems.FORK_AND_SPOON.get(), P, PLATE);
        use(player, ModItems.RAMADAN_PITA.get(), P, PLATE);
        drops();
        player.destroyBlock(T);
        assertTrue(plate().m_60795_());
        // Order: food, glass, cutlery, the plate itself, then the table's own item.
        assertEquals(List.of(ModItems.RAMADAN_PITA.get(), ModItems.WATER_GLASS.get(), ModItems.FORK_AND_SPOON.get(), ModItems.EMPTY_PLATE.get(), ModItems.RAMADAN_TABLE.get()), drops());
    }

    @Test
    void eatingNeedsTheSeatTheForkAndHunger() {
        setTable();
        use(player, ModItems.RAMADAN_PITA.get(), P, PLATE);
        // An empty hand makes the click an attempt to eat rather than adding a part.
        player.m_21008_(InteractionHand.MAIN_HAND, ItemStack.f_41583_);
        use(player, P, PLATE);
        assertEquals("Sit at the table to eat.", last(player.actionBarMessages));
        // From a chair one block east of C, the plate at P is not the one in front of the player.
        place(ModItems.RAMADAN_CHAIR.get(), C.m_122029_(), 0);
        sit(player, C.m_122029_());
        use(player, P, PLATE);
        assertEquals("This is not your plate.", last(player.actionBarMessages));
        standUp();
        sit(player, C);
        use(player, P, PLATE);
        // The fork and spoon are checked before hunger.
        assertEquals("You need a fork and spoon.", last(player.actionBarMessages));
        standUp();
        use(player, ModItems.FORK_AND_SPOON.get(), P, PLATE);
        sit(player, C);
        use(player, P, PLATE);
        // Food was never lowered in this test, so eating is refused.
        assertEquals("You are not hungry.", last(player.actionBarMessages));
    }

    IFastingData fasting(Player p) {
        return p.getCapability(FastingDataProvider.FASTING_DATA).orElse(null);
    }

    /** Sneaking gets the player off the seat on the next tick. */
    void standUp() {
        player.m_20260_(true);
        tick(2);
        player.m_20260_(false);
    }

    void sit(Player p, BlockPos chair) {
        p.m_21008_(InteractionHand.MAIN_HAND, ItemStack.f_41583_);
        use(p, chair, new Vec3(0.5, 0.4, 0.5));
    }

    @Test
    void eatsAtTheTable() {
        ServingPlateBlockEntity be = setTable();
        use(player, ModItems.FORK_AND_SPOON.get(), P, PLATE);
        use(player, ModItems.RAMADAN_PITA.get(), P, PLATE);
        sit(player, C);
        // m_38705_(10) lowers the food value so the pita can be eaten.
        player.m_36324_().m_38705_(10);
        fasting(player).setSevapPoints(1000);
        fasting(player).setFasting(true);
        assertEquals(InteractionResult.SUCCESS, use(player, P, PLATE));
        // Eating takes 32 ticks: after 31 the value still reads 10, and on the 32nd it reads 16
        // and the plate's food is gone.
        tick(31);
        assertEquals(10, player.m_36324_().m_38702_());
        tick(1);
        assertEquals(16, player.m_36324_().m_38702_());
        assertFalse(plate().m_61143_(HAS_FOOD));
        assertTrue(be.getStoredFood().m_41619_());
        // Eating while fasting outside iftar costs 400 sevap, taking 1000 down to 600.
        assertEquals(600, fasting(player).getSevapPoints());
        assertEquals("You broke your fast! -400 sevap", last(player.actionBarMessages));
    }

    @Test
    void iftarAtASharedTable() {
        setTable();
        place(ModItems.RAMADAN_TABLE.get(), T.m_122029_(), 0);
        place(ModItems.RAMADAN_CHAIR.get(), C.m_122029_(), 0);
        use(player, ModItems.FORK_AND_SPOON.get(), P, PLATE);
        use(player, ModItems.RAMADAN_PITA.get(), P, PLATE);
        // A second player sits at the east chair, so two people are at the joined table.
        ServerPlayer ali = ModLoader.join(server, "Ali");
        sit(ali, C.m_122029_());
        sit(player, C);
        player.m_36324_().m_38705_(10);
        fasting(player).setIftarWindow(true);
        use(player, P, PLATE);
        tick(32);
        assertEquals(30, fasting(player).getSevapPoints());
        // The +30 is a base of 25 times 1.2 for two at the table; breaking the fast also closes
        // the iftar window.
        assertEquals("Iftar! +30 sevap (2 at the table, x1.2)", last(player.actionBarMessages));
        assertFalse(fasting(player).hasIftarWindow());
    }

    @Test
    void drinksTheGlass() throws InterruptedException {
        setTable();
        use(player, ModItems.APPLE_SHERBET_GLASS.get(), P, PLATE);
        sit(player, C);
        player.m_36324_().m_38705_(10);
        PlayerThirst thirst = player.getCapability(PlayerThirstProvider.PLAYER_THIRST).orElse(null);
        thirst.setThirst(10);
        // Noon is outside iftar, so the drink breaks the fast.
        setClock(12, 0);
        fasting(player).setSevapPoints(1000);
        fasting(player).setFasting(true);
        CriteriaTriggers.FIRED.clear();
        assertEquals(InteractionResult.SUCCESS, use(player, P, GLASS));
        // The drink ends on wall-clock time, so the loop sleeps 100 ms and ticks once per round,
        // for up to 5 s, until thirst reads 16.
        for (int waited = 0; waited < 5000 && thirst.getThirst() != 16; waited += 100) { // the drink ends after 1.6 s
            Thread.sleep(100);
            tick(1);
        }
        assertEquals(16, thirst.getThirst());
        // The value set to 10 rises to 14 from the drink.
        assertEquals(14, player.m_36324_().m_38702_());
        assertTrue(player.m_21023_(MobEffects.f_19600_));
        assertTrue(CriteriaTriggers.FIRED.contains("ramadancraft:drink_sherbet Dev"), CriteriaTriggers.FIRED.toString());
        assertFalse(plate().m_61143_(HAS_DRINK));
        assertEquals(600, fasting(player).getSevapPoints(), "drinking outside iftar breaks the fast");
    }

    @Test
    void drinkingLeavesNoThreadRunning() throws InterruptedException {
        setTable();
        use(player, ModItems.APPLE_SHERBET_GLASS.get(), P, PLATE);
        sit(player, C);
        // Threads alive before the drink; any non-daemon thread found afterwards is counted as
        // started by it.
        Set<Thread> before = Thread.getAllStackTraces().keySet();
        use(player, P, GLASS);
        for (int waited = 0; waited < 5000 && plate().m_61143_(HAS_DRINK); waited += 100) {
            Thread.sleep(100);
            tick(1);
        }
        assertFalse(plate().m_61143_(HAS_DRINK));
        List<Thread> started = Thread.getAllStackTraces().keySet().stream().filter(t -> !t.isDaemon() && !before.contains(t)).toList();
        // Each new thread gets up to a second to end before the check.
        for (Thread t : started) t.join(1000);
        assertTrue(started.stream().noneMatch(Thread::isAlive), "threads left by the drink: " + started);
    }

    @Test
    void eatsADateFromTheJar() {
        setTable();
        use(player, ModItems.EMPTY_DATE_JAR.get(), P, PLATE);
        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(ModItems.DATE.get(), 2));
        use(player, P, JAR);
        use(player, P, JAR);
        sit(player, C);
        player.m_36324_().m_38705_(10);
        fasting(player).setIftarWindow(true);
        // Inside the iftar window, one date leaves 1 in the jar, moves the value 10 to 12 and
        // gives +50 sevap.
        use(player, P, JAR);
        assertEquals(1, plate().m_61143_(DATES));
        assertEquals(12, player.m_36324_().m_38702_());
        assertEquals(50, fasting(player).getSevapPoints());
        assertEquals("Iftar with a date! +50 sevap", last(player.actionBarMessages));
        setClock(12, 0);
        fasting(player).setSevapPoints(1000);
        fasting(player).setFasting(true);
        use(player, P, JAR);
        assertEquals(0, plate().m_61143_(DATES));
        // The loss for eating while fasting shows only after a tick: 1000 becomes 600.
        tick(1);
        assertEquals(600, fasting(player).getSevapPoints());
        // With the jar empty, the click gives nothing and the value stays 14.
        use(player, P, JAR);
        assertEquals(14, player.m_36324_().m_38702_(), "an empty jar");
    }

    @Test
    void leftClickTakesPartsBack() {
        setTable();
        use(player, ModItems.APPLE_SHERBET_GLASS.get(), P, PLATE);
        use(player, ModItems.EMPTY_DATE_JAR.get(), P, PLATE);
        use(player, ModItems.FORK_AND_SPOON.get(), P, PLATE);
        use(player, ModItems.RAMADAN_PITA.get(), P, PLATE);
        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(ModItems.DATE.get(), 5));
        CriteriaTriggers.FIRED.clear();
        for (int i = 0; i < 5; i++) use(player, P, JAR);
        // The fifth date completes every part, so perfect_table fires, and it fires only once.
        assertEquals(List.of("ramadancraft:perfect_table Dev"), CriteriaTriggers.FIRED);
        leftClick(GLASS);
        assertEquals(List.of(ModItems.APPLE_SHERBET_GLASS.get()), drops());
        leftClick(JAR);
        // The jar point gives the dates back before the jar itself.
        assertEquals(List.of(ModItems.DATE.get(), ModItems.EMPTY_DATE_JAR.get()), drops());
        leftClick(FORK);
        assertEquals(List.of(ModItems.FORK_AND_SPOON.get()), drops());
        leftClick(PLATE);
        assertEquals(List.of(ModItems.RAMADAN_PITA.get()), drops());
        // The plate point yields the food first; only a second click takes the empty plate and
        // clears P.
        leftClick(PLATE);
        assertEquals(List.of(ModItems.EMPTY_PLATE.get()), drops());
        assertTrue(plate().m_60795_());
    }

    @Test
    void jadeShowsThePartUnderTheCrosshair() {
        setTable();
        use(player, ModItems.APPLE_SHERBET_GLASS.get(), P, PLATE);
        use(player, ModItems.EMPTY_DATE_JAR.get(), P, PLATE);
        use(player, ModItems.RAMADAN_PITA.get(), P, PLATE);
        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(ModItems.DATE.get(), 3));
        for (int i = 0; i < 3; i++) use(player, P, JAR);
        assertEquals("[[Serving: Ramadan Pita, ramadancraft:ramadan_pita]]", jade(PLATE));
        assertEquals("[[Dates: 3, ramadancraft:date]]", jade(JAR));
        assertEquals("[[ramadancraft:apple_sherbet_glass]]", jade(GLASS));
        // The fork point on a plate without cutlery yields no tooltip lines.
        assertEquals("[]", jade(FORK));
    }

    String jade(Vec3 at) {
        // The client's own player aims from the same spot as leftClick, so only the target
        // differs.
        Player client = mc.f_91074_;
        client.m_6021_(0.5, 64, 2.5);
        lookAt(client, at.m_82520_(P.m_123341_(), P.m_123342_(), P.m_123343_()));
        HitResult hit = client.m_19907_(5, 0, false);
        BlockAccessor server = new BlockAccessor(level, player, P, hit);
        // Server providers write their data for the hit part into the server-side accessor.
        ModLoader.JADE_COMMON.dataProviders.get(ServingPlateBlockEntity.class).forEach(p -> p.appendServerData(server.getServerData(), server));
        BlockAccessor accessor = new BlockAccessor(mc.f_91073_, client, P, hit);
        // The client accessor gets the server's values, so client components read what the server
        // wrote.
        accessor.getServerData().values.putAll(server.getServerData().values);
        Tooltip tooltip = new Tooltip();
        ModLoader.JADE_CLIENT.components.get(ServingPlateBlock.class).forEach(p -> p.appendTooltip(tooltip, accessor, new PluginConfig()));
        // Each line becomes component text or, for an item element, the item's id.
        return tooltip.lines.stream().map(l -> l.stream().map(o -> o instanceof Component c ? c.getString()
                : ((ItemElement) o).stack.m_41720_().toString()).toList()).toList().toString();
    }
}
