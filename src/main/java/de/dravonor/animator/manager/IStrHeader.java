package de.dravonor.animator.manager;

/**
 * Marks the classes that deal with the header of a structure file.
 */
public interface IStrHeader {
}
