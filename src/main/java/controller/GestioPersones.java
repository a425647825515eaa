/*
 * Handles Persona storage with Hibernate, keyed by the nif string. Each method opens a transaction
 * on the current session and commits it before returning. Write methods roll back and rethrow
 * HibernateException, and read methods print the stack trace and roll back. getPersona is what
 * LoginAction uses to find the account for a login name.
 */
package controller;

import java.util.List;

import model.Persona;

import org.hibernate.HibernateException;
import org.hibernate.classic.Session;

import util.HibernateUtil;

public class GestioPersones extends HibernateUtil{
	/**
	 * saveOrUpdate chooses insert or update from the entity's identifier state, and the argument
	 * itself is returned.
	 */
	public Persona add(Persona persona)
	{
		Session session = HibernateUtil.getSessionFactory().getCurrentSession();
		session.beginTransaction();
		try {
			session.saveOrUpdate(persona);
			session.getTransaction().commit();
		} catch (HibernateException e) {
			session.getTransaction().rollback();
			throw e;
		}
		return persona;	

	}
	/**
	 * Unlike add, update reattaches the object as an existing row and never inserts.
	 */
	public Persona update(Persona persona)
	{
		Session session = HibernateUtil.getSessionFactory().getCurrentSession();
		session.beginTransaction();
		try {
			session.update(persona);
			session.getTransaction().commit();
		} catch (HibernateException e) {
			session.getTransaction().rollback();
			throw e;
		}
		return persona;	

	}
	/**
	 * The person is looked up by nif first, so a missing nif commits without deleting and returns
	 * null.
	 */
	public Persona delete(String nif)
	{

		Session session = HibernateUtil.getSessionFactory().getCurrentSession();
		session.beginTransaction();
		Persona persona= (Persona) session.get(Persona.class, nif);
		try {
			if(persona!=null)
			{
				session.delete(persona);
			}
			session.getTransaction().commit();	
		} catch (HibernateException e) {
			session.getTransaction().rollback();
			throw e;
		}
		return persona;
	}
	public Persona getPersona(String nif)
	{
		Session session = HibernateUtil.getSessionFactory().getCurrentSession();
		session.beginTransaction();
		Persona persona= null;
		try {
			persona= (Persona) session.get(Persona.class, nif);
		} catch (HibernateException e) {
			e.printStackTrace();
			session.getTransaction().rollback();
		}
		session.getTransaction().commit();
		return persona;
	}
	public List <Persona> list()
	{
		Session session = HibernateUtil.getSessionFactory().getCurrentSession();
		session.beginTransaction();
		List <Persona> persones=null;
		try
		{
			persones = session.createQuery("from Persona").list();
		}
		catch (HibernateException e) 
		{
			e.printStackTrace();
			session.getTransaction().rollback();
		}	
		session.getTransaction().commit();
		return persones;
	}
	/**
	 * Matches any nif containing the argument, e.g. "45" matches "12345678Z"; a null argument is
	 * searched as the text "null".
	 */
	public List <Persona> list(String nif)
	{
		Session session = HibernateUtil.getSessionFactory().getCurrentSession();
		session.beginTransaction();
		List <Persona> persones=null;
		try
		{
			persones = session.createQuery("from Persona where nif LIKE :nif").setString("nif", "%"+nif+"%").list();
		}
		catch (HibernateException e) 
		{
			e.printStackTrace();
			session.getTransaction().rollback();
		}	
		session.getTransaction().commit();
		return persones;
	}
}
