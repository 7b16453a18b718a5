package unnamed

interface KClassProvider: KTypeBase {
    /**
     * The star projection lets jClass be a Java Class of any type.
     */
    public val jClass: Class<*>
}
