/*
 * Uses reflection to check that reset() returns each listed block to the state of a newly built
 * one. state renders every instance field, recursively through arrays and held objects, as a
 * string. scramble sets each primitive to 1 or true, and the test compares the strings before
 * scrambling and after reset. It also checks that Vector3 comes back whole through writeTo and
 * readFrom.
 */
import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

public class ResettableTest {
	/**
	 * Each class here needs a no-argument constructor and must implement Resettable, since the
	 * test casts to it.
	 */
	private static final Class<?>[] BLOCKS = { ActionState.class, ArrowSlots.class, ChannelPool.class,
			ChannelSet.class, ClockState.class, CoinState.class, CounterBlock.class, CounterState.class,
			CounterState2.class, DoorState.class, FlagCounters.class, FlagState.class, GameState.class,
			MedalCount.class, MoveState.class, PlayerState.class, Point.class, PointBuffer.class, RaceState.class,
			Rect.class, ScoreState.class, ScoreState2.class, SingleChannel.class, StatusBlock.class,
			TimeState.class, TimerState.class, TimerState2.class, TripleCounter.class, ValueBlock.class,
			Vector3.class };

	/**
	 * What reset leaves as it is, by its own account.
	 */
	private static final List<String> KEPT = Arrays.asList("PlayerState.done", "CoinState.origin");

	/**
	 * getDeclaredFields lists only the class's own fields, so inherited fields are neither
	 * rendered nor scrambled. setAccessible lets private fields be read and set.
	 */
	private static List<Field> fields(Object value) {
		List<Field> fields = new ArrayList<Field>();
		for (Field field : value.getClass().getDeclaredFields()) {
			if (!Modifier.isStatic(field.getModifiers())) {
				field.setAccessible(true);
				fields.add(field);
			}
		}
		return fields;
	}

	/**
	 * Every number and flag of the value, with those of the points, rects and arrays it holds.
	 */
	private static String state(Object value) throws Exception {
		// Boxed numbers, booleans and null end the recursion; anything else is expanded.
		if (value == null || value instanceof Number || value instanceof Boolean) {
			return String.valueOf(value);
		}
		StringBuilder text = new StringBuilder("{");
		// Arrays list their elements in order, while objects list name=value for each field.
		if (value.getClass().isArray()) {
			for (int i = 0; i < Array.getLength(value); i++) {
				text.append(state(Array.get(value, i))).append(' ');
			}
		} else {
			for (Field field : fields(value)) {
				text.append(field.getName()).append('=').append(state(field.get(value))).append(' ');
			}
		}
		return text.append('}').toString();
	}

	/**
	 * A Byte is needed for byte because an Integer cannot be narrowed into a byte field.
	 */
	private static Object one(Class<?> type) {
		return type == boolean.class ? Boolean.TRUE : type == long.class ? (Object) 1L
				: type == byte.class ? (Object) (byte) 1 : (Object) 1;
	}

	/**
	 * Sets every number and flag that reset clears to a value a new block does not have.
	 */
	private static void scramble(Object value) throws Exception {
		// A two-dimensional array has an array component type, which is not primitive, so each row
		// is scrambled recursively.
		if (value.getClass().isArray()) {
			Class<?> type = value.getClass().getComponentType();
			for (int i = 0; i < Array.getLength(value); i++) {
				if (type.isPrimitive()) {
					Array.set(value, i, one(type));
				} else {
					scramble(Array.get(value, i));
				}
			}
			return;
		}
		for (Field field : fields(value)) {
			// Kept fields are skipped, so they stay as constructed and both strings agree on them.
			if (KEPT.contains(value.getClass().getSimpleName() + "." + field.getName())) {
				continue;
			}
			if (field.getType().isPrimitive()) {
				field.set(value, one(field.getType()));
			} else {
				scramble(field.get(value));
			}
		}
	}

	@Test
	public void resetReturnsEachBlockToItsNewStateAndVector3KeepsItsInts() throws Exception {
		for (Class<?> block : BLOCKS) {
			// The reference state comes from a separate new instance, so it does not depend on the
			// block being scrambled.
			String fresh = state(block.getDeclaredConstructor().newInstance());
			Resettable used = (Resettable) block.getDeclaredConstructor().newInstance();
			scramble(used);
			// This shows the scramble changed something; otherwise the equality after reset would
			// prove nothing.
			assertNotEquals(block.getName(), fresh, state(used));
			used.reset();
			assertEquals(block.getName(), fresh, state(used));
		}

		Vector3 written = new Vector3();
		scramble(written);
		// Starting at offset 2, writeTo must advance exactly 12 bytes, to the array's end at 14.
		byte[] data = new byte[14];
		IntBox at = new IntBox();
		at.value = 2;
		written.writeTo(data, at);
		assertEquals(14, at.value);
		Vector3 read = new Vector3();
		at.value = 2;
		read.readFrom(data, at);
		assertEquals(state(written), state(read));
	}
}
