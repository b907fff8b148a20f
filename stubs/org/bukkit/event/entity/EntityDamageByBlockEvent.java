// Bukkit stand-in.
package org.bukkit.event.entity;

public class EntityDamageByBlockEvent extends EntityDamageEvent {
	private double damage;

	public EntityDamageByBlockEvent(DamageCause cause) {
		super(cause);
	}

	/**
	 * No getter here, unlike Bukkit's getDamage.
	 */
	public void setDamage(double damage) {
		this.damage = damage;
	}
}
