// Bukkit stand-in.
package org.bukkit.event.entity;

import org.bukkit.event.Event;

public class EntityDamageEvent extends Event {
	private final DamageCause cause;

	public EntityDamageEvent(DamageCause cause) {
		this.cause = cause;
	}

	public DamageCause getCause() {
		return cause;
	}

	public enum DamageCause {
		/**
		 * Only VOID, unlike Bukkit's many causes.
		 */
		VOID
	}
}
